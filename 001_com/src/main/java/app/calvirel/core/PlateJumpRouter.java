/*
 * Sends taps on plate/module beans to app screens. openByJumpType reads the bean's jump type and
 * url to open goods details, shop lists, web pages or fixed pages. For jump type 7 it rewrites the
 * bean into an in-app link and forwards it to openByLinkType. openByLinkType and
 * openByLinkTypeSimple read the link type: 0 or 1 picks an in-app screen by instation link number,
 * each method with its own numbering, and 2 opens the outside link in a WebView after login and
 * identity checks. All three ignore a null bean and print any exception they catch.
 */
package app.calvirel.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.huataolife.UserSessionManager;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.activity.WebViewActivity;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.find.activity.PersonalActivity;
import com.app.huataolife.home.activity.DailyTaskActivity;
import com.app.huataolife.home.activity.DailyTaskActivity2;
import com.app.huataolife.home.activity.LotteryDrawActivity;
import com.app.huataolife.home.activity.NewTaskActivity;
import com.app.huataolife.home.bean.BeanExchangeGoodsActivity;
import com.app.huataolife.home.biz.BizShopActivity;
import com.app.huataolife.home.course.CourseHomeActivity;
import com.app.huataolife.home.giftbag.GiftBagShopActivity2;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsShopActivity2;
import com.app.huataolife.mine.activity.MyOrderActivity;
import com.app.huataolife.mine.activity.MyTeamMembersActivity;
import com.app.huataolife.mine.activity.SetCustomerServiceActivity;
import com.app.huataolife.mine.activity.SettingActivity;
import com.app.huataolife.mine.bank.BankCardListActivity;
import com.app.huataolife.mine.cardbag.CardPackageSquareActivity;
import com.app.huataolife.mine.tour.TouristRouteActivity;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.trade.activity.MyTradingHallActivity2;
import com.app.huataolife.utils.CommonUtils;
import com.elvaren.rxtools.gsls.GT;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.ConversationIdentifier;

import app.action.ShopNavigator;
import app.action.TradeVerifier;

/**
 * 模块跳转路由器
 * 统一管理各种 JumpType、LinkType 的跳转分发
 */
public class PlateJumpRouter {

    /**
     * 按 PlateBean 的 JumpType 跳转
     */

    public static void openByJumpType(Activity activity, PlateBean plateBean) {
        if (plateBean == null) return;
        try {
            // A tap that CommonUtils.isFastClick(1000) reports as too quick is dropped before any
            // url parsing or navigation.
            if (CommonUtils.isFastClick(1000)) return;
            int jumpType = plateBean.getJumpType();
            String url = plateBean.getUrl();

            // Cases 1 and 3 read a non-empty url as a numeric goods id and an empty url as a
            // request for the shop list; e.g. url "42" opens the detail page for id 42.
            switch (jumpType) {
                case 1:
                    if (!TextUtils.isEmpty(url)) {
                        // A non-numeric url makes parseLong throw, and the catch below then calls
                        // openFallback with code 1.
                        GiftGoodsDetailActivity.start(activity, Long.parseLong(url));
                    } else {
                        activity.startActivity(new Intent(activity, GiftBagShopActivity2.class));
                    }
                    break;
                case 2:
                    // Case 2 needs a url; with none it returns without opening anything and
                    // without calling the fallback.
                    if (TextUtils.isEmpty(url)) return;
                    ShowWebActivity.start(activity, plateBean.getUrl(), plateBean.getTitle());
                    break;
                case 3:
                    if (!TextUtils.isEmpty(url)) {
                        HtGoodsDetailActivity.start(activity, Long.parseLong(url));
                    } else {
                        activity.startActivity(new Intent(activity, HtGoodsShopActivity2.class));
                    }
                    break;
                case 4:
                    activity.startActivity(new Intent(activity, TouristRouteActivity.class));
                    break;
                case 5:
                    activity.startActivity(new Intent(activity, BeanExchangeGoodsActivity.class));
                    break;
                case 6:
                    activity.startActivity(new Intent(activity, CourseHomeActivity.class));
                    break;
                case 7:
                    if (!TextUtils.isEmpty(url)) {
                        // The caller's bean is changed in place: its link type becomes 0 and its
                        // instation link takes the url's number, so it keeps those values after
                        // this call.
                        plateBean.setLinkType(0);
                        plateBean.setInstationLink(Integer.parseInt(url));
                        // The forwarded bean goes through openByLinkType's login rules; e.g. url
                        // "9" becomes instation link 9, which is on the no-login list, while "4"
                        // must first pass checkLoginAndInvite.
                        openByLinkType(activity, plateBean);
                    }
                    break;
                default:
                    // Any jump type outside 1 to 7 calls openFallback with code 1, the same code
                    // the catch uses.
                    openFallback(activity, 1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures from cases 1, 3 and 7 end up here.
            openFallback(activity, 1);
        }
    }

    // ==================== LinkType 分发 ====================

    /**
     * 按 PlateBean 的 LinkType/InstationLink 分发
     */
    public static void openByLinkType(Activity activity, PlateBean module) {
        if (module == null) return;
        try {

            // The fast-click check runs only when the url is empty. A bean forwarded from
            // openByJumpType case 7 has a non-empty url and has already passed the check there, so
            // it is not checked a second time.
            if (TextUtils.isEmpty(module.getUrl()) && CommonUtils.isFastClick(1000)) return;

            // Link types 0 and 1 are both in-app links. Codes 2, 3, 5, 9, 10, 11, 12 and 13 open
            // without a login check. Any other code, including ones with no case below, must first
            // pass checkLoginAndInvite, or the method returns.
            if (module.getLinkType() == 1 || module.getLinkType() == 0) {
                // 这些站内链接无需登录校验
                if (module.getInstationLink()==3
                        || module.getInstationLink() == 9 || module.getInstationLink() ==10
                        || module.getInstationLink() ==11 || module.getInstationLink() ==2
                        || module.getInstationLink() ==5 ||module.getInstationLink() ==12
                        || module.getInstationLink() ==13
                ) {

                } else {
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext()))
                        return;
                }
           // A code with no matching case, such as 0 or 14, falls through and opens nothing.
           switch (module.getInstationLink()){
               case 1:
                   // The application's version-status flag chooses between the two daily-task
                   // screens; both get -1.
                   if (BaseApplication.Companion.isVersionStatus()) {
                       DailyTaskActivity2.start(activity, -1);
                   } else {

                       DailyTaskActivity.start(activity, -1);
                   }
                   break;
               case 2:
                   NewTaskActivity.start(activity, 2);
                   break;
               case 3:
                   activity.startActivity(new Intent(activity, HtGoodsShopActivity2.class));
                   break;
               case 4:
                   activity.startActivity(new Intent(activity, MyTeamMembersActivity.class));
                   break;
               case 5:
                   activity.startActivity(new Intent(activity, MyTradingHallActivity2.class));
                   break;
               case 6:
                   activity.startActivity(new Intent(activity, TouristRouteActivity.class));
                   break;
               case 7:
                   activity.startActivity(new Intent(activity, CardPackageSquareActivity.class));
                   break;
               case 8://个人主页
                   // When no user info is cached, case 8 opens nothing.
                   UserInfo cacheUserInfo =UserSessionManager.getUserInfo( activity);
                   if (cacheUserInfo !=null){
                       DynamicInfo info=new DynamicInfo();
                       info.setHtUserId(cacheUserInfo.getId());
                       PersonalActivity.start(activity,info);
                   }
                   break;
               case 9:
                   activity.startActivity(new Intent(activity, LotteryDrawActivity.class));
                   break;
               case 10:
                   activity.startActivity(new Intent(activity,BeanExchangeGoodsActivity.class));
                   break;
               case 11:
                   activity.startActivity(new Intent(activity, GiftBagShopActivity2.class));
                   break;
               case 12:
                   // Without an invite code the business shop opens directly with 0 and null; with
                   // one, ShopNavigator loads status first and then opens the shop.
                   if (!UserSessionManager.hasInviteCode(BaseApplication.Companion.getApplicationContext())){
                       BizShopActivity.start(activity, 0, null);
                   }else {
                       ShopNavigator.getInstance().loadStatusAndOpenShop(activity);
                   }
                   break;
               case 13:
                   activity.startActivity(new Intent(activity, CourseHomeActivity.class));
                   break;
           }
            } else if (module.getLinkType() == 2) {
                if (!TextUtils.isEmpty(module.getOutsideLink()) && !module.getOutsideLink().contains("shuKeMangeIndex")) {
                    module.isOpenEvent();
                }
                if (TextUtils.isEmpty(module.getOutsideLink())) {
                    GT.toast(activity, "OutsideLink is empty");
                    return;
                }
                    // The gates run in order and each returns early. The page opens only when the
                    // link is non-empty, checkLoginAndInvite passes and TradeVerifier reports
                    // identity verified; otherwise verification is started with (false, 1) and the
                    // tap ends there.
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext()))
                        return;
                if (!TradeVerifier.getInstance().isIdentityVerified()  ) {
                    TradeVerifier.getInstance().startVerification(false, 1);
                return;
                }
                // An empty title falls back to the classified title for the WebView header.
                WebViewActivity.start(activity,  module.getOutsideLink(), TextUtils.isEmpty(module.getTitle()) ? module.getClassifiedTitle() : module.getTitle());

            }
        } catch (Exception e) {
            // Unlike openByJumpType, a failure here is only printed; no fallback screen is opened.
            e.printStackTrace();
        }
    }
    /**
     * 按 PlateBean 的 LinkType/InstationLink 分发（另一套站内链接编号）
     */
    public static void openByLinkTypeSimple(Activity activity, PlateBean module) {
        // Unlike openByLinkType, this method always applies the fast-click check, numbers its
        // in-app codes differently, and opens in-app screens with no login check.
        if (module == null) return;
        try {

            if (CommonUtils.isFastClick(1000)) return;

            if (module.getLinkType() == 1 || module.getLinkType() == 0) {
                // The same number means a different screen in each method: code 2 here opens
                // DailyTaskActivity with no version-status branch, while code 2 in openByLinkType
                // opens NewTaskActivity.
                switch (module.getInstationLink()) {
                    case 1:
                        BankCardListActivity.start(activity, 0);
                        break;
                    case 2:
                        DailyTaskActivity.start(activity, -1);
                        break;
                    case 3:
                        activity.startActivity(new Intent(activity, MyTradingHallActivity2.class));
                        break;
                    case 4:// 我的成员
                        activity.startActivity(new Intent(activity, MyTeamMembersActivity.class));
                        break;
                    case 5:// 我的任务
                        NewTaskActivity.start(activity, 2);
                        break;
                    case 6:// 我的动态
                        // As in openByLinkType case 8, nothing opens when no user info is cached.
                        UserInfo cacheUserInfo =UserSessionManager.getUserInfo( activity);
                        if (cacheUserInfo !=null){
                            DynamicInfo info=new DynamicInfo();
                            info.setHtUserId(cacheUserInfo.getId());
                            PersonalActivity.start(activity,info);
                        }
                        break;
                    case 7:// 联系客服
                        BaseApplication.Companion companion = BaseApplication.Companion;
                        // The version-status flag chooses between the settings page and a
                        // RongCloud private chat. The chat's target id comes from the service
                        // list (after the AI entry, which the contacts put first), or the fixed
                        // id when the list is null or holds no entry after the AI one.
                        if (companion.isVersionStatus()) {
                            activity.startActivity(new Intent(activity, SetCustomerServiceActivity.class));
                        } else {
                            RouteUtils.routeToConversationActivity(activity,ConversationIdentifier.obtainPrivate(companion.getServiceList()!=null&&companion.getServiceList().size()>1 ?companion.getServiceList().get(1).getContactsHtUserId():"1000000000000000001"),null);
                        }
                        break;
                    case 8:
                        activity.startActivity(new Intent(activity, MyOrderActivity.class));
                        break;
                    case 9:
                        activity.startActivity(new Intent(activity, SettingActivity.class));
                        break;
                    case 10:
                        activity.startActivity(new Intent(activity, CardPackageSquareActivity.class));
                        break;
                    case 11:
                        activity.startActivity(new Intent(activity, TouristRouteActivity.class));
                        break;
                    case 12:
                        if (!UserSessionManager.hasInviteCode(BaseApplication.Companion.getApplicationContext())){
                            BizShopActivity.start(activity, 0, null);
                        }else {
                            ShopNavigator.getInstance().loadStatusAndOpenShop(activity);
                        }
                        break;
                    case 13:
                        activity.startActivity(new Intent(activity, LotteryDrawActivity.class));
                        break;
                }
            } else if (module.getLinkType() == 2) {
                if (!TextUtils.isEmpty(module.getOutsideLink()) && !module.getOutsideLink().contains("shuKeMangeIndex")) {
                    module.isOpenEvent();
                }
                if (TextUtils.isEmpty(module.getOutsideLink())) {
                    GT.toast(activity, "OutsideLink is empty");
                    return;
                }
                if (! UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext()))
                    return;

                // This outside-link path matches openByLinkType's, except that verification is
                // started with (true, 1) instead of (false, 1).
                if (!TradeVerifier.getInstance().isIdentityVerified()) {
                    TradeVerifier.getInstance().startVerification(true, 1);
                    return;
                }
                WebViewActivity.start(activity, module.getOutsideLink(),
                        TextUtils.isEmpty(module.getTitle()) ? module.getClassifiedTitle() : module.getTitle());

            }
        } catch (Exception e) {
            // Errors are only printed here too; no fallback screen is opened.
            e.printStackTrace();
        }
    }

    // ==================== 降级兜底 ====================

    public static void openFallback(Activity activity, int code) {
    }
}
