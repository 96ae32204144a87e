package com.melvodor.customView.discrete;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    /**
     * position is 0 for the centered item, -1 and 1 for an item one place to either side.
     */
    void transformItem(View item, float position);
}
