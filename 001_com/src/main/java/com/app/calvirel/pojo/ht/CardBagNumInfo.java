/*
 * Pairs a card name with an integer count, num, which defaults to 0.
 */
package com.app.huataolife.pojo.ht;

public class CardBagNumInfo {
    private String cardName;
    private int num;

    public String getCardName() {
        return cardName;
    }

    public int getNum() {
        return num;
    }
}
