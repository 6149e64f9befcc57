package com.dordaria.projectmanagementtools;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Holds the permission name as a string constant for code references.
     */
    public static final class permission {
        public static final String MAPS_RECEIVE="com.example.googlemaps.permission.MAPS_RECEIVE";
    }
}
