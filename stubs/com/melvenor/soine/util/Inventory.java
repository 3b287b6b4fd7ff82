package com.melvenor.soine.util;

import java.util.Set;

/**
 * Stand-in for the in-app billing client's inventory (see IabHelper): the SKUs the store holds.
 */
public class Inventory {
    private final Set<String> skus;

    Inventory(Set<String> skus) {
        this.skus = skus;
    }

    public boolean hasPurchase(String sku) {
        return skus.contains(sku);
    }
}
