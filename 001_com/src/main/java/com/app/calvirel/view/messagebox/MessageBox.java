/*
 * Builds and runs a confirm-style dialog with a message and one or two buttons. The Builder only
 * records settings in Params; build() creates the MessageBox, whose constructor creates a
 * controller that inflates the layout, binds its views and hides the negative button and divider
 * in single-button mode. Params.apply then copies the message and button text and listeners into
 * the controller. A button click becomes a Message sent through DialogHandler, followed by a
 * dismiss message on the same handler, so the listener runs before the dialog closes. The dialog
 * must be built on a thread with a Looper, since the handler is created in the controller's
 * constructor.
 */
package com.app.calvirel.view.messagebox;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.huataolife.R;

import java.lang.ref.WeakReference;

public class MessageBox extends Dialog implements MessageDialog {

    /**
     * Created in each constructor, so it is never null once a MessageBox exists; build() reads its
     * contentView and bound views.
     */
    public Builder.MessageBoxController controller;

    public static Builder.MessageBoxController getController(MessageBox box) {
        return box.controller;
    }

    /**
     * Uses the dialog theme from resources and passes this dialog to the controller so clicks can
     * dismiss it.
     */
    public MessageBox(Context context, Builder.MessageBoxController.ButtonNumber buttonNumber) {
        super(context, R.style.message_box_style);
        controller = new Builder.MessageBoxController(context, buttonNumber, this);
    }

    /**
     * Same as the other constructor with two buttons.
     */
    public MessageBox(Context context) {
        super(context, R.style.message_box_style);
        controller = new Builder.MessageBoxController(context, Builder.MessageBoxController.ButtonNumber.DoubleButton, this);
    }

    public static class Builder {

        /**
         * Holds every setting until build() or show(); calling build() twice creates two separate
         * dialogs from the same params.
         */
        public final MessageBoxController.Params params;

        public Builder(Context context) {
            params = new MessageBoxController.Params(context, MessageBoxController.ButtonNumber.DoubleButton);
        }

        public Builder(Context context, MessageBoxController.ButtonNumber buttonNumber) {
            params = new MessageBoxController.Params(context, buttonNumber);
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /**
         * Set the MessageBox cancel on touch outside
         *
         * @param canceledOnTouchOutside  boolean flag
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            params.cancelOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Resolves the string resource at once and goes through setMessage(String), so it also
         * turns the custom colour off.
         */
        public Builder setMessage(@StringRes int messageId) {
            setMessage(params.context.getResources().getString(messageId));
            return this;
        }

        /**
         * Set the MessageBox message
         * @param message  the message
         */
        public Builder setMessage(String message) {
            params.message = message;
            // A later plain setMessage cancels a colour set earlier by setMessageColor.
            params.useColor = false;

            return this;
        }

        /**
         * Set the MessageBox message
         * @param message  the message
         * @param messageColor the message color
         */
        public Builder setMessageColor(String message, @ColorRes int messageColor, boolean useColor) {
            // The colour resource is resolved to a colour value now, not when the dialog is built.
            params.messageColor = params.context.getResources().getColor(messageColor);
            params.useColor = useColor;
            params.message = message;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textId, ButtonClickListener listener) {
            params.negativeListener = listener;
            // Passing null as the listener still sets the text; the button then only dismisses the
            // dialog.
            params.negativeText = params.context.getString(textId);
            return this;
        }

        public Builder setNegativeButton(String text, ButtonClickListener listener) {
            params.negativeListener = listener;
            params.negativeText = text;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textId, ButtonClickListener listener) {
            params.positiveListener = listener;
            params.positiveText = params.context.getString(textId);
            return this;
        }

        public Builder setPositiveButton(String text, ButtonClickListener listener) {
            params.positiveListener = listener;
            params.positiveText = text;
            return this;
        }

        /**
         * Creates a {@link MessageBox} with the arguments supplied to this
         * builder. It does not {@link Dialog#show()} the MessageBox. This allows the user to do
         * any additional processing they want before calling
         * {@link MessageBox#show()}.
         */
        public MessageBox build() {
            // The button count chosen in the Builder's constructor decides the layout mode here,
            // since the controller hides views in its own constructor.
            MessageBox dialog = new MessageBox(params.context, params.buttonNumber);
            params.apply(getController(dialog));
            // Equivalent to passing the flag directly; both Params flags default to true.
            if (params.cancelOnTouchOutside) {
                dialog.setCanceledOnTouchOutside(true);
            } else {
                dialog.setCanceledOnTouchOutside(false);
            }
            dialog.setCancelable(params.cancelable);
            // The content view is set after apply, so it already holds the message and button text
            // when attached.
            dialog.setContentView(getController(dialog).contentView);
            return dialog;
        }

        /**
         * Creates a {@link MessageBox} with the arguments supplied to this
         * builder and {@link Dialog#show()}'s the dialog.
         */
        public MessageBox show() {
            // Builds with the current params and shows immediately; the returned dialog is already
            // visible.
            MessageBox dialog = build();
            dialog.show();
            return dialog;
        }

        public static class MessageBoxController {

            /**
             * Kept strongly here and sent as the object of the dismiss message, while the handler
             * holds it only weakly.
             */
            public final MessageDialog dialog;
            public Handler handler;

            /**
             * Stored template messages; each click sends a copy so these can be reused on every
             * click.
             */
            public Message positiveMessage;
            public Message negativeMessage;

            @BindView(R.id.tv_alert_msg)
            public TextView tvMessage;
            @BindView(R.id.btn_alert_sure)
            public TextView btnPositiveButton;
            @BindView(R.id.btn_alert_cancel)
            public TextView btnNegativeButton;
            @BindView(R.id.line_v)
            public View vLine;

            public enum ButtonNumber {
                SingleButton,
                DoubleButton
            }

            public View contentView;
            public Context context;

            public MessageBoxController(Context context, ButtonNumber buttonNumber,
                                        MessageDialog dialog) {
                // A Handler created with no Looper argument binds to the calling thread's Looper,
                // so click callbacks run on the thread that built the dialog.
                handler = new DialogHandler(dialog);
                this.dialog = dialog;

                // Inflated with no parent; build() later attaches it as the dialog's content view.
                contentView = LayoutInflater
                        .from(context).inflate(R.layout.dialog_alert_dialog, null);
                // Fills the four view fields; each must exist in the layout or binding throws.
                ButterKnife.bind(this, contentView);

                // In single-button mode the negative button gets no click listener and stays
                // hidden, though apply still sets its text.
                if (buttonNumber == ButtonNumber.SingleButton) {
                    vLine.setVisibility(View.GONE);
                    btnNegativeButton.setVisibility(View.GONE);
                    // clickListener is a field initializer, so it is already assigned when this
                    // constructor body runs even though it is declared further down.
                    btnPositiveButton.setOnClickListener(clickListener);
                } else {
                    vLine.setVisibility(View.VISIBLE);
                    btnNegativeButton.setVisibility(View.VISIBLE);
                    btnPositiveButton.setOnClickListener(clickListener);
                    btnNegativeButton.setOnClickListener(clickListener);
                }
            }

            /**
             * @param whichButton  0 for the positive button, 1 for the negative button
             * @param text         The text to display in the button
             * @param listener     The {@link ButtonClickListener} to use.
             * @param msg          The {@link Message} to be sent when clicked.
             */
            public void setButton(int whichButton, String text,
                                  ButtonClickListener listener,
                                  Message msg) {

                // A caller-supplied message wins; with no listener the message stays null and a
                // click on that button only dismisses.
                if (msg == null && listener != null) {
                    // The what value equals the button index and obj is the listener, matching
                    // cases 0 and 1 in DialogHandler.
                    msg = handler.obtainMessage(whichButton, listener);
                }
                // Any index other than 0 or 1 is ignored, leaving both buttons unchanged.
                switch (whichButton) {
                    case 0:
                        positiveMessage = msg;
                        btnPositiveButton.setText(text);
                        break;
                    case 1:
                        negativeMessage = msg;
                        btnNegativeButton.setText(text);
                        break;
                }
            }

            public static class Params {

                public final Context context;
                /**
                 * Overwritten by the constructor, so this default only shows what the builders
                 * assume.
                 */
                public ButtonNumber buttonNumber = ButtonNumber.DoubleButton;

                /**
                 * Both flags start as true, so an unconfigured box closes on back press and
                 * outside touch.
                 */
                public boolean cancelOnTouchOutside = true;
                public boolean cancelable = true;

                public String message;
                public int messageColor;
                public boolean useColor;

                public ButtonClickListener positiveListener;
                public String positiveText;
                public ButtonClickListener negativeListener;
                public String negativeText;

                public Params(Context context, ButtonNumber buttonNumber) {
                    this.context = context;
                    this.buttonNumber = buttonNumber;
                }

                public void apply(MessageBoxController dialog) {
                    // A null or empty message leaves whatever text the layout already shows.
                    if (!TextUtils.isEmpty(message)) {
                        // The message is parsed as HTML, so tags in it are rendered and characters
                        // like < must be escaped by the caller.
                        dialog.tvMessage.setText(Html.fromHtml(message));
                        // The colour is applied only alongside a non-empty message; otherwise
                        // messageColor is ignored.
                        if(useColor){
                            dialog.tvMessage.setTextColor(messageColor);
                        }
                    }
                    // Buttons are set even with null text or listener, so apply always replaces
                    // both stored messages.
                    dialog.setButton(
                            0, positiveText, positiveListener, null);
                    dialog.setButton(
                            1, negativeText, negativeListener, null);
                }

            }

            /**
             * Shared by both buttons; it tells them apart by comparing the clicked view with the
             * bound fields.
             */
            public final View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message m = null;
                    if (v == btnPositiveButton && positiveMessage != null) {
                        // Message.obtain copies the template, because a sent message is recycled
                        // after handling and the template must survive for the next click.
                        m = Message.obtain(positiveMessage);
                    } else if (v == btnNegativeButton && negativeMessage != null) {
                        m = Message.obtain(negativeMessage);
                    }
                    // When the clicked button has no message, no listener runs, but the dismiss
                    // below is still sent.
                    if (m != null) {
                        m.sendToTarget();
                    }
                    // Post a message so we dismiss after the above handlers are executed
                    handler.obtainMessage(2, dialog).sendToTarget();
                }
            };

            /**
             * Static and holding only a weak reference, so messages queued on it do not by
             * themselves keep the dialog alive.
             */
            public static final class DialogHandler extends Handler {

                public WeakReference<MessageDialog> dialogRef;

                public DialogHandler(MessageDialog dialog) {
                    dialogRef = new WeakReference<>(dialog);
                }

                @Override
                public void handleMessage(Message msg) {
                    // 0 and 1: button clicks, 2: dismiss
                    switch (msg.what) {
                        // Both button indexes call the listener stored as the message object,
                        // passing the dialog from the weak reference, which is null once the
                        // dialog has been collected.
                        case 0:
                        case 1:
                            ((ButtonClickListener)msg.obj).onClick(dialogRef.get());
                            break;
                        // Dismisses the dialog carried in the message itself rather than the
                        // weakly held one.
                        case 2:
                            ((MessageDialog) msg.obj).dismiss();
                            break;
                        // Other what values are ignored.
                        default:
                            break;
                    }
                }
            }
        }

    }
}
