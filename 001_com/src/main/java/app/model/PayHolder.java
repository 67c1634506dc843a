/*
 * Wraps one PayResult object, handed in through the constructor.
 */
package app.model;

import com.app.huataolife.pojo.old.PayResult;

public class PayHolder {
    public PayResult payResult;

    public PayHolder(PayResult payResult) {
        this.payResult = payResult;
    }
}
