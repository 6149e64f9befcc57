/*
 * Presents the given photos in a pager inside a title-less, light-themed dialog that a close icon
 * dismisses. Pages come from TouchImageAdapter, which turns each photo's name into a drawable of
 * the app package. startnewthread can post a self-repeating step to the dialog's handler that
 * moves the pager through the pages by page_position, wrapping to the first page, and onStop
 * removes it. The step reads mViewPager and total_item, so it relies on the constructor having set
 * them.
 */
package com.dordaria.projectmanagementtools.view.dialoges;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.dordaria.projectmanagementtools.R;
import com.dordaria.projectmanagementtools.modelobjects.PhotoGalleryObject;
import com.dordaria.projectmanagementtools.thirdpartyfiles.ExtendedViewPager;
import com.dordaria.projectmanagementtools.thirdpartyfiles.TouchImageView;

import java.util.List;

public class PhotoGallerySlideDialog extends Dialog {

	Context ctx;
	List<PhotoGalleryObject> photoGalleryObjectList;

	/**
	 * With no Looper given, it binds to the creating thread's Looper, so the steps run on that
	 * thread and can move the pager.
	 */
	final Handler handler = new Handler();
	/**
	 * Never started as a thread; the handler only calls its run.
	 */
	Thread r;
	/**
	 * Defaults to 0, so the first step shows page 1; with 4 photos it cycles 1, 2, 3, 0.
	 */
	int page_position ;

	ExtendedViewPager mViewPager = null;
	int total_item = 0;

	public PhotoGallerySlideDialog(Context context,List<PhotoGalleryObject> photoGalleryObjects) {

		super(context, android.R.style.Theme_Light);

		ctx = context;

		// Has to precede setContentView, since window features cannot be requested once content is
		// set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.photo_gallery_slide_pager);

		ImageView cross_icon = (ImageView) findViewById(R.id.dialog_cross_icon);
		cross_icon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PhotoGallerySlideDialog.this.dismiss();
			}
		});

		// The list is shared, not copied; the count taken next stays fixed even if the list
		// changes.
		photoGalleryObjectList =  photoGalleryObjects;
		total_item = photoGalleryObjectList.size();

		mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
		mViewPager.setAdapter(new TouchImageAdapter(photoGalleryObjectList));
	}

	/**
	 * Each call builds a new slide step. true posts it to the handler, on the main thread, where it
	 * repeats; false removes the posted steps.
	 */
	public void startnewthread(boolean state) {

		r = new Thread() {

			public void run() {

				// Advances one page per step and resets to 0 after the last page.
				if(page_position >= total_item - 1) {
					// Also taken when there are 0 or 1 photos, as total_item - 1 is then -1 or 0,
					// so the pager stays on page 0.
					page_position = 0 ;
				}
				else {
					page_position = page_position + 1;
				}

				Log.e("Auto Slide","start:"+page_position);

				mViewPager.setCurrentItem(page_position, true);
				// repeat the slide step every 8 seconds
				handler.postDelayed(this,8000);
			}
		};
		// Each true call adds another repeating step; the null token in the false branch clears
		// every pending callback and message of this handler.
		if(state) handler.post(r);
		else handler.removeCallbacksAndMessages(null);
	}

	// Closing the dialog stops the auto-slide.
	@Override
	protected void onStop() {
		super.onStop();
		startnewthread(false);
	}

	/**
	 * Static, so it holds the list but no reference to the dialog.
	 */
	static class TouchImageAdapter extends PagerAdapter {

		private PhotoGalleryObject pictureObject;
		int NumberOfPages;
		List<PhotoGalleryObject> photoGalleryObjectList;

		public TouchImageAdapter(List<PhotoGalleryObject> photoGalleryObjects) {
			this.photoGalleryObjectList = photoGalleryObjects;
			this.NumberOfPages = photoGalleryObjectList.size();
		}

		@Override
		public int getCount() {
			return NumberOfPages;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {

			// The pager asks only for positions below getCount(), the size taken in the
			// constructor.
			pictureObject = photoGalleryObjectList.get(position);
			pictureObject.getId();
			String picture_name = pictureObject.getPhoto();

			TouchImageView img = new TouchImageView(container.getContext());

			try {
				// getIdentifier returns 0 for an unknown name; Errors and Exceptions thrown in
				// this block are caught and printed, so the page is still added.
				try {
					// the photo name is resolved as a drawable resource of this package
					img.setImageResource(container.getContext().getResources().getIdentifier(picture_name, "drawable", container.getContext().getPackageName()));

				} catch (Error e) {
					System.out.println("Exception.  This line does not execute.");
				} catch (Exception e) {
					System.out.println("Exception.  This line does not execute.");
				}
			} finally {
				System.out.println("finally.  This line does execute");
				System.out.println("Thread name: " + Thread.currentThread().getName());
			}

			// The tag lets the click listener log the page position.
			img.setTag(position);

			img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.e("Image pause",":::" + v.getTag().toString());
				}
			});

			container.addView(img, ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);

			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view that instantiateItem added, which is also the key object that
			// isViewFromObject matches by identity.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

}
