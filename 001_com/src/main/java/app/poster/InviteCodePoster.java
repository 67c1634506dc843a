/*
 * Builds an invite-code poster image. createRegisterQr gets the registration URL from cached app
 * data, or fetches it on subscription when none is cached, and turns it into a QR bitmap through
 * createQrObservable and generateQrBitmap. createPosterBitmap takes that QR, inflates
 * view_invite_code_poster through createInviteView with the signed-in user's nickname, avatar and
 * invite code, and draws the view off-screen into a bitmap with captureView. Callers share one
 * instance held in a static field.
 */
package app.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.QrCodeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import callback.ApiCallbacks;
import app.calvirel.core.ChatDataRepository;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class InviteCodePoster {
    public static InviteCodePoster instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static InviteCodePoster getInstance() {
        if (instance == null) {
            instance = new InviteCodePoster();
        }
        return instance;
    }

    /**
     * 显示码
     */
    public View createInviteView(Activity activity, Bitmap bitmap, int res) {
        // The view is inflated with a null parent and never attached to a window, so it has no
        // size until captureView measures and lays it out.
        View rootView = LayoutInflater.from(activity).inflate(res, null);
        ImageView img_qr_code = rootView.findViewById(R.id.iv_qr_code);
        TextView tv_name = rootView.findViewById(R.id.tv_user_name);
        RoundedImageView userIcon = rootView.findViewById(R.id.userIcon);
        TextView invitation_code = rootView.findViewById(R.id.invitation_code);

        // A null QR leaves whatever image the layout defines; the view is still built and
        // returned.
        if (bitmap != null) {
            img_qr_code.setImageBitmap(bitmap);
        }
        // Without user info, the name, avatar and code views keep their layout defaults.
        UserInfo userInfo = UserSessionManager.getUserInfo(activity);

        if (userInfo != null) {
            tv_name.setText(userInfo.getNickname());
            ImageLoader.load(activity, userIcon, userInfo.getHeadImage());
            // The code is appended after a fixed label, so an invite code "AB12" shows as "邀请码:
            // AB12".
            invitation_code.setText("邀请码: " + userInfo.getInviteCode());
        }
        return rootView;
    }

    /**
     * 创建注册 二维码
     *
     * @param activity
     */
    public Observable<Bitmap> createRegisterQr(final Activity activity) {
        // A one-element array lets the anonymous callback write the URL. When the URL is cached it
        // is read when createQrObservable is called below; otherwise it is fetched on subscription
        // and handed to createQrObservable once the fetch returns.
        final String[] toShare = {""};
        AppDataResponse appData = ChatDataRepository.getAppData();
        // A cached, non-empty URL skips the network fetch and goes straight to QR generation at
        // the final return.
        if (appData != null && !TextUtils.isEmpty(appData.registerUrl)) {
            toShare[0] = appData.registerUrl;
        } else {
            // Nothing happens until subscription; then fetchAppData runs, and its callback emits
            // one URL that flatMap turns into the QR stream.
            return Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                    ChatDataRepository.fetchAppData(new ApiCallbacks.ResultCallback<AppDataResponse>() {
                        @Override
                        public void onResult(AppDataResponse appDataResponse) {
                            // A null response or empty URL leaves toShare[0] as "", so
                            // generateQrBitmap shows its failure message and the QR stream ends in
                            // an error.
                            if (appDataResponse != null && !TextUtils.isEmpty(appDataResponse.registerUrl)) {
                                toShare[0] = appDataResponse.registerUrl;
                            }
                            // onComplete is never called here, so the flatMapped stream does not
                            // complete either.
                            emitter.onNext(toShare[0]);
                        }
                    });
                }
            }).flatMap(new Function<String, ObservableSource<Bitmap>>() {
                @Override
                public ObservableSource<Bitmap> apply(String registerUrl) {
                    return createQrObservable(activity, registerUrl);
                }
            });
        }

        return createQrObservable(activity, toShare[0]);
    }

    /**
     * 创建二维码返回Observable
     */
    public Observable<Bitmap> createQrObservable(final Activity activity,String qrContent){
        // The QR is generated on subscription, on the subscribing thread. At most one bitmap is
        // emitted, and onComplete is never called. An exception is printed and passed to the
        // subscriber as an error.
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                try {
                    Bitmap bitmap = generateQrBitmap(activity,qrContent);
                    if (bitmap != null) {
                        emitter.onNext(bitmap);
                    } else {
                        // A null bitmap, for example from empty content, becomes an error rather
                        // than an empty stream.
                        emitter.onError(new Exception("生成二维码失败"));
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                    emitter.onError(e);
                }


            }
        });
    }

    public Bitmap generateQrBitmap(Activity activity,String qrContent) {
        // Null or empty content stops here with a failure message and a null result, which
        // createQrObservable turns into an error.
        if (TextUtils.isEmpty(qrContent)) {
            KeyboardUtils.showMessage(activity, "生成二维码失败");
            return null;
        }

        String data = TextUtils.isEmpty(qrContent) ? UserSessionManager.headImageUrl : qrContent;
        // The non-empty content is encoded by QrCodeUtils with 500 as its size argument.
        return QrCodeUtils.createQrCode(data, 500);
    }

    public Bitmap captureView(View rootView) {
        // UNSPECIFIED with size 0 lets the view take its natural size, so the poster's dimensions
        // come entirely from the layout.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rootView.measure(w, w);
        // Layout at the origin with the measured size is required; without it the view has zero
        // bounds and draws nothing.
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
        // getDrawingCache returns the bitmap built here and may return null, for example when the
        // view has no size.
        rootView.buildDrawingCache();
        return rootView.getDrawingCache();
    }

    /**
     * 将图片和二维码合并
     */
    public Bitmap createPosterBitmap(Activity activity, Bitmap qrBitmap, String qrContent) throws Exception {
        // qrBitmap may be null, in which case the layout's own image stays. A null capture or an
        // exception leads to one more inflate-and-capture; if that also fails the result is null
        // or the exception propagates.
        View rootView = createInviteView(activity, qrBitmap, R.layout.view_invite_code_poster);
        Bitmap bitmap2 = null;
        try {
            bitmap2 = captureView(rootView);
            if (bitmap2 == null) {
                rootView = createInviteView(activity, qrBitmap, R.layout.view_invite_code_poster);
                bitmap2 = captureView(rootView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rootView = createInviteView(activity, qrBitmap, R.layout.view_invite_code_poster);
            bitmap2 = captureView(rootView);
        }
        return bitmap2;
    }

}
