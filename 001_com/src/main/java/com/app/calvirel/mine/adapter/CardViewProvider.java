/*
 * Lets a caller fetch the CardView shown at a given position.
 */
package com.app.huataolife.mine.adapter;

import androidx.cardview.widget.CardView;

public interface CardViewProvider {

    CardView getCardViewAt(int position);

}
