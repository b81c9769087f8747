// Stand-in for daimajia AndroidSwipeLayout (library not served): an adapter names the SwipeLayout of each row.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
