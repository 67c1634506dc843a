/*
 * Declares the account and media endpoints: addresses, app data, version and review info,
 * real-name and face verification, account binding, trade password, STS tokens, IP lookup, poster
 * texts and file or video uploads. Like the chat interface, each method is a POST that Retrofit
 * turns into a cold Observable of a BaseResponse. JSON calls send the request object as the body.
 * The upload calls are multipart, and five of them post to /user/upload, differing only in how the
 * parts are built.
 */
package app.api;

import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.CertifyInfo;
import com.app.huataolife.pojo.ht.PostersTitle;
import com.app.huataolife.pojo.ht.PtIpInfo;
import com.app.huataolife.pojo.ht.ShenHeInfo;
import com.app.huataolife.pojo.ht.StsVideoInfo;
import com.app.huataolife.pojo.ht.VerifyResult;
import com.app.huataolife.pojo.ht.request.AddressStateRequest;
import com.app.huataolife.pojo.ht.request.BindRequest;
import com.app.huataolife.pojo.ht.request.CertifyRequest;
import com.app.huataolife.pojo.ht.request.PasswordRequest;
import com.app.huataolife.pojo.ht.request.RealNameRequest;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.ht.request.VerifyRequest;
import com.app.huataolife.pojo.old.AddressBean;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.UpdateVersion;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.pojo.old.request.user.AddressRequest;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UserApi {

    /**
     * 获取地址详情
     */
    @POST("/userAddress/getDetails")
    Observable<BaseResponse<AddressBean>> getAddressDetails(@Body AddressStateRequest request);

    /**
     * 设置地址
     */
    @POST("/userAddress/insertOrUpdate")
    Observable<BaseResponse<Object>> saveAddress(@Body AddressRequest request);

    /**
     * 多图上传
     */
    @Multipart
    @POST("/user/upload")
    Observable<BaseResponse<Object>> uploadUserParts(@Part List<MultipartBody.Part> parts);

    /**
     * 单图上传
     */
    @Multipart
    @POST("/user/upload")
    Observable<BaseResponse<Object>> uploadUserPart(@Part MultipartBody.Part part);

    /**
     * 获取应用数据
     */
    @POST("/user/getAppData")
    Observable<BaseResponse<AppDataResponse>> getAppData(@Body RequestBaseBean bean);

    /**
     * 初始化阿里云实人认证
     */
    @POST("/aliYunAuth/initFaceVerify")
    Observable<BaseResponse<CertifyInfo>> initFaceVerify(@Body VerifyRequest request);

    /**
     * 验证阿里云实人认证是否通过
     */
    @POST("/aliYunAuth/describeFaceVerify")
    Observable<BaseResponse<VerifyResult>> describeFaceVerify(@Body CertifyRequest request);

    /**
     * 获取版本升级信息
     */
    @POST("/api/setting/version/upgrade")
    Observable<BaseResponse<UpdateVersion>> upgradeVersion(@Body RequestBaseBean request);

    /**
     * 实名认证
     */
    @POST("/user/realNameAuth")
    Observable<BaseResponse<Object>> verifyRealName(@Body RealNameRequest request);

    /**
     * 带上传类型的多文件上传
     */
    @Multipart
    @POST("/user/upload")
    Observable<BaseResponse<Object>> uploadUserPartMapWithType(@Part("uploadType") RequestBody uploadType, @PartMap Map<String, RequestBody> parts);

    /**
     * 多文件上传
     */
    @Multipart
    @POST("/user/upload")
    Observable<BaseResponse<Object>> uploadUserFieldMap(@PartMap Map<String, RequestBody> parts);

    /**
     * 海报文字搜索
     */
    @POST("/poster/queryCopy")
    Observable<BaseResponse<List<PostersTitle>>> queryPosterCopy(@Body RequestBaseBean request);

    /**
     * 海报版块
     */
    @POST("/poster/list")
    Observable<BaseResponse<List<PlateBean>>> listPosters(@Body TypeRequest request);

    /**
     * 海报文字集合
     */
    @POST("/poster/getTextList")
    Observable<BaseResponse<List<PostersTitle>>> listPosterTitles(@Body RequestBaseBean request);

    /**
     * 获取版本迭代
     */
    @POST("/app/getVersionUpdate")
    Observable<BaseResponse<UpdateVersion>> getVersionUpdate(@Body RequestBaseBean request);

    /**
     * 绑定账号
     */
    @POST("/user/bindAccount")
    Observable<BaseResponse<Object>> bindAccount(@Body BindRequest request);

    /**
     * 初始化阿里云实人认证（手机）
     */
    @POST("/aliYunAuth/initFaceVerifyPhone")
    Observable<BaseResponse<CertifyInfo>> initFaceVerifyPhone(@Body VerifyRequest request);

    /**
     * 验证阿里云实人认证是否通过（手机）
     */
    @POST("/aliYunAuth/describeFaceVerifyPhone")
    Observable<BaseResponse<VerifyResult>> describeFaceVerifyPhone(@Body CertifyRequest request);

    /**
     * 设置交易密码
     */
    @POST("/user/setTradePassword")
    Observable<BaseResponse<Object>> setTradePassword(@Body PasswordRequest request);

    /**
     * 获取STS令牌
     */
    @POST("/aliYunAuth/getStsToken")
    Observable<BaseResponse<StsVideoInfo>> getStsToken(@Body RequestBaseBean request);

    /**
     * 获取IP地址信息
     */
    @POST("/user/getIpAddress")
    Observable<BaseResponse<PtIpInfo>> getIpAddress(@Body RequestBaseBean request);

    /**
     * 获取版本审核信息
     */
    @POST("/app/getVersionReview")
    Observable<BaseResponse<ShenHeInfo>> getVersionReview(@Body RequestBaseBean request);

    /**
     * 上传视频
     */
    @Multipart
    @POST("/friendMoments/uploadVideo")
    Observable<BaseResponse<Object>> uploadVideo(@Part List<MultipartBody.Part> parts);

    /**
     * 带上传类型的单文件上传
     */
    @Multipart
    @POST("/user/upload")
    Observable<BaseResponse<Object>> uploadUserPartWithType(@Part MultipartBody.Part part, @Part("uploadType") RequestBody uploadType);
}
