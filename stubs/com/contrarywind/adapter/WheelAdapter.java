// Stand-in for WheelView 4.x (com.contrarywind:wheelview, not served here): the adapter a WheelView shows.
package com.contrarywind.adapter;

/**
 * The library's interface also declares indexOf, which this stub leaves out.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
