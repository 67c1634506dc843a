/*
 * Declares what a card stack supplies: its card count, a base elevation, and the card at each
 * position.
 */
package com.app.huataolife.mine.adapter;

import androidx.cardview.widget.CardView;

public interface CardStack {

    int DEFAULT_COUNT = 8;

    int getCount();

    float getBaseElevation();

    CardView getCardViewAt(int position);

}
