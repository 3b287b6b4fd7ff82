package com.melvenor.soine.util;

/**
 * Stand-in for the in-app billing client's purchase (see IabHelper); the store hands none out.
 */
public class Purchase {
    private String sku;

    public String getSku() {
        return sku;
    }
}
