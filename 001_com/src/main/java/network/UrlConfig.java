/*
 * Constant table of base addresses for the app's web pages and upload endpoints. Most come in
 * release and test pairs, named …_URL and …_TEST_URL. Several end in "?" or "goodId=", so the
 * query text or id is concatenated directly onto them.
 */
package network;

public interface UrlConfig {
    String APK_DOWNLOAD_URL = "https://downloads.example/app/app.apk";//apk下载
    String PRODUCT_URL = "http://203.0.113.20/html/product.html?";//商品详情界面
    String PRODUCT_TEST_URL = "http://www.shop-site.example/html/product.html?";
    String EMPTY_URL_1 = "";
    String MALL_PRODUCT_TEST_URL = "http://test.mall-site.example/player/mall/product?";//商品详情界面
    String SHARE_SNAPUP_URL = "https://www.mall-site.example/player/share/snapup?";//秒抢界面
    String SHARE_SNAPUP_TEST_URL = "https://test.mall-site.example/player/share/snapup?";//秒抢界面
    String ONLINE_CHAT_URL = "http://www.mall-site.example/player/customerservice/onlinechat";//客服聊天界面
    String ONLINE_CHAT_TEST_URL = "http://test.mall-site.example/player/customerservice/onlinechat";
    /**
     * The three upload addresses include explicit ports and end with a slash, ready for a relative
     * path to be appended; UPLOAD_API_BACKUP_URL mirrors UPLOAD_API_URL's path on a different
     * host.
     */
    String UPLOAD_BASE_URL="http://203.0.113.10:8088/user/upload/";
    String UPLOAD_API_URL = "http://203.0.113.30:9023/api/user/base/upload/";
    String UPLOAD_API_BACKUP_URL = "http://203.0.113.20:9023/api/user/base/upload/";
    String DAILY_SIGN_TEST_URL = "http://test.mall-site.example/player/task/dailysign";
    String DAILY_SIGN_URL = "https://www.mall-site.example/player/task/dailysign";
    /**
     * Both good-detail entries end in "goodId=", so the id is joined directly; for example, id 123
     * yields the address followed by 123.
     */
    String GOOD_DETAIL_TEST_URL = "https://test.life-app.example/h5/goodDetail.html?goodId=";
    String GOOD_DETAIL_URL = "https://h5.life-app.example/goodDetail.html?goodId=";
    String TURNTABLE_URL = "https://h5.life-app.example/turntable.html";
    String TURNTABLE_TEST_URL = "https://test.life-app.example/h5/turntable.html";
    String JOIN_MEETING_URL = "https://h5.life-app.example/join-meeting.html";
    String JOIN_MEETING_TEST_URL = "https://test.life-app.example/h5/join-meeting.html";
    String EMPTY_URL_2 = "";
    String ROUTE_DETAIL_URL = "https://h5.life-app.example/routeDetail.html";
    String ROUTE_DETAIL_TEST_URL = "https://test.life-app.example/h5/routeDetail.html";
}
