/*
 * Holds one private static base address string for the tutorial host.
 */
package com.dordaria.projectmanagementtools.otherobjects;

public class URLList {

    private static String BASE_URL_SHORT = "http://tutorial-host.example/";
}
