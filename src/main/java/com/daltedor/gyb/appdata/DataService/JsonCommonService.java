/*
 * Maps each backend HTTP endpoint of the app to a Retrofit method, so callers get requests without
 * building URLs, query strings, form bodies or headers by hand. Retrofit reads each method's
 * annotations to place arguments into the path, query string, form body, multipart part, header or
 * request body. Each method returns an RxJava 1 Observable that emits the raw response body as a
 * String, so parsing is left to the caller. The request is made only when the Observable is
 * subscribed, and each subscription makes its own call. The only shared state is the bundle
 * identifier constant, which is spliced into the static headers.
 */
package com.daltedor.gyb.appdata.DataService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit.create builds the implementation, so every method needs an HTTP method annotation and
 * every parameter a Retrofit annotation. The Retrofit instance also needs an RxJava 1 call adapter
 * and a converter that yields String, or Retrofit fails when it sets these methods up. Paths
 * without a leading slash resolve under the base URL's path. Paths starting with "/" resolve from
 * the host root, so the two kinds can reach different prefixes on one host.
 */
public interface JsonCommonService {
    /**
     * Interface fields are implicitly public static final, which makes this a compile-time
     * constant and lets it be concatenated inside annotation values; "_bundleID: " + value yields
     * the header line "_bundleID: com.daltedor.gyb".
     */
    String value = "com.daltedor.gyb";

    //获取类型数据

    @Headers("bundleID: " + value)
    @POST("course/homepage")
    public Observable<String> getClassifyFragData();

    /**
     * With encoded = true, slashes in url stay unescaped, so url "a/b" becomes the path "a/b"
     * under the base URL. sort is percent-encoded, so a '&' inside it becomes %26 and cannot start
     * a new parameter. A null sort leaves the parameter out, and no static header is added.
     */
    @GET("{url}")
    public Observable<String> sendGetRequest(@Path(value = "url", encoded = true) String url, @Query(value = "sort", encoded = false) String sort);

    /**
     * Sends a POST, not a GET. With no body parameter, Retrofit supplies an empty request body,
     * and the whole target path comes from url.
     */
    @POST("{url}")
    public Observable<String> sendGetRequestWithOutParam(@Path(value = "url", encoded = true) String url);

    /**
     * The leading slash makes this resolve from the host root. The boxed userId may be null, which
     * omits user.userId. index and pageSize are primitives and are always sent, e.g. 2 and 20 give
     * page.currentPage=2&page.pageSize=20.
     */
    @Headers("_bundleID: " + value)
    @GET("/moments/listPost")
    public Observable<String> fetchNewsFragData(@Query("page.currentPage") int index, @Query("page.pageSize") int pageSize, @Query("user.userId") Long userId, @Query("user.token") String token);

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "_bundleID: "+value
    })
    @POST("{url}")
    public Observable<String> sendPostRequest(@Path(value = "url", encoded = true) String url, @Body RequestBody body);

    /**
     * No Content-Type is listed here, so the request keeps the RequestBody's own media type. The
     * token travels as a header, and a null token drops that header.
     */
    @Headers("_bundleID: " + value)
    @POST("dynamic/submitDynamic")
    public Observable<String> submitDynamic(@Header("token") String token, @Body RequestBody body);

    //登陆
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "_bundleID: "+value
    })

    @POST("user/login")
    public Observable<String> sendLogin(@Body RequestBody body);
    //注册

    @Headers({
            "Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App",
            "_bundleID: "+value
    })
    @POST("user/regist")
    public Observable<String> sendRegister(@Body RequestBody body);

    //手机号是否已注册

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "_bundleID: "+value
    })
    @POST("user/isRegist")
    public Observable<String> validateRegister(@Query("phone") String phone);

    //注册，获取验证码

    @Headers({
            "Content-Type: application/json",
            "Accept: application/json",
            "_bundleID: "+value
    })
    @POST("sms/send")
    public Observable<String> getValidateCode(@Query("phone") String phone);

    /**
     * GET from the host root by post id. The token goes in the query string rather than a header,
     * as in the other "/moments" methods here.
     */
    @GET("/moments/getPost")
    @Headers("_bundleID: " + value)
    public Observable<String> getMomentsDetailInfo(@Query("post.id") long postId, @Query("user.token") String token);

    @Headers("_bundleID: " + value)
    @POST("/moments/delPost")
    @FormUrlEncoded
    public Observable<String> deleteMomentPost(@Field("post.id") int postId, @Field("user.userId") long userId, @Field("user.token") String token);

    /**
     * All seven fields go into one form body in parameter order. A null content, toUserShowName or
     * token leaves that field out, while the numeric fields are primitives and are always written.
     */
    @Headers("_bundleID: " + value)
    @POST("/moments/sendPostComment")
    @FormUrlEncoded
    public Observable<String> sendPostComment(@Field("postComment.content") String content, @Field("postComment.postId") int postId, @Field("postComment.toUserId") long toUserId, @Field("postComment.toUserShowName") String toUserShowName, @Field("postComment.type") int type, @Field("user.userId") long currentUserId, @Field("user.token") String token);

    /**
     * This sendPraise overload issues a GET to "/moments/doPostPraise" and renders isPraised as
     * "true" or "false". Java selects it over the other overload by argument types, since its list
     * starts with a boolean.
     */
    @Headers("_bundleID: " + value)
    @GET("/moments/doPostPraise")
    public Observable<String> sendPraise(@Query("isPraise") boolean isPraised, @Query("postPraise.targetId") int targetId, @Query("postPraise.type") int type, @Query("postPraise.userShowName") String fromUserName, @Query("user.token") String token, @Query("user.userId") long userId);

    /**
     * Overload of sendPraise that takes (long, int, long, String) and targets a different
     * endpoint, so the caller's argument types alone decide which request is sent.
     */
    @Headers("_bundleID: " + value)
    @GET("/api/praise/ajax/add.do")
    public Observable<String> sendPraise(@Query("praise.targetId") long targetId, @Query("praise.type") int type,@Query("userId") long userId,@Query("token") String token);

    /**
     * Posts to the same "dynamic/praise" path as dynamicPraise. It sends its values as the query
     * keys isPraise, postPraise.targetId, user.token and user.userId, instead of a dynamic id with
     * a token header.
     */
    @Headers("_bundleID: " + value)
    @POST("dynamic/praise")
    public Observable<String> cancelPraise(@Query("isPraise") boolean isPraise, @Query("postPraise.targetId") int targetId, @Query("user.token") String token, @Query("user.userId") long userId);

    /**
     * As with sendGetRequest, the caller supplies the path. page.currentPage is a primitive int
     * and is always appended, so url "a/list" with index 3 gives "a/list?page.currentPage=3".
     */
    @Headers("_bundleID: " + value)
    @GET("{url}")
    public Observable<String> getHomeWorkPageInfo(@Path(value = "url", encoded = true) String url, @Query("page.currentPage") int index);

    /**
     * borderId is boxed so it can be null, which omits it from the query. A POST that carries only
     * query parameters gets an empty body from Retrofit.
     */
    @Headers("_bundleID: " + value)
    @POST("homework/getHomeworkList")
    public Observable<String> getHomeWorkList(@Header("token") String token, @Query("borderId") Integer borderId);

    //获取评论列表

    @Headers("bundleID: " + value)
    @POST("homework/studentWorkDetail/comments")
    public Observable<String> getHomeWorkCommentList(@Header("token") String token, @Query("borderId") Integer borderId, @Query("number") int pagesize);

    /**
     * Posts to "homepage/homepage" with the query key borId; a null id omits the key entirely.
     */
    @Headers("_bundleID: " + value)
    @POST("homepage/homepage")
    public Observable<String> VersionUpdateInfo(@Query("borId") Integer id);

    @GET("/api/worktopic/show.do")
    @Headers("_bundleID: " + value)
    public Observable<String> getHomeWorkDetailPageInfo(@Query("id") long id);

    /**
     * Form POST whose field names mix prefixes, e.g. questionsComment.id=9&user.token=t&userId=4.
     */
    @Headers("_bundleID: " + value)
    @FormUrlEncoded
    @POST("/api/workpost/del.do")
    public Observable<String> deleteWorkItem(@Field("questionsComment.id") long questionId, @Field("user.token") String token, @Field("userId") long userId);

    /**
     * Form POST in which the page number, token and user id all go in the body, not in the URL.
     */
    @Headers("_bundleID: " + value)
    @FormUrlEncoded
    @POST("/api/workpost/mylist.do")
    public Observable<String> getMyProductList(@Field("page.currentPage") int index, @Field("token") String token, @Field("user.userId") long userId);

    /**
     * Form POST that carries the comment id and text. A null commentContent or token omits that
     * field, while the two ids are primitives and always sent.
     */
    @Headers("_bundleID: " + value)
    @FormUrlEncoded
    @POST("/api/workpost/comment/add.do")
    public Observable<String> sendCommentContent(@Field("questionsComment.commentId") long commentId, @Field("questionsComment.content") String commentContent, @Field("userId") long userId, @Field("token") String token);

    /**
     * Form POST in which targetUser.userId names the user being viewed and user.userId the caller;
     * both are primitive longs and always present.
     */
    @Headers("_bundleID: " + value)
    @FormUrlEncoded
    @POST("/api/social/homepage")
    public Observable<String> getUserHomePage(@Field("token") String token, @Field("targetUser.userId") long targetUserId, @Field("user.userId") long userId);

    /**
     * Multipart request. The MultipartBody.Part is added as given, with its own name and headers,
     * while fileType, param and token stay in the URL query. Retrofit builds a multipart/form-data
     * body with a generated boundary.
     */
    @Multipart
    @Headers({"_bundleID: " + value})
    @POST("/image/gok4")
    Observable<String> upLoadFile(@Query("fileType") String fileType,
                                  @Query("param") String param,
                                  @Query("token") String token,
                                  @Part MultipartBody.Part file);

    /**
     * GET from the host root that passes the token as a query value; a null token sends the
     * request with no token parameter.
     */
    @GET("/mobile/api/autologin")
    @Headers("_bundleID: " + value)
    public Observable<String> userAutoLogin(@Query("token") String token);

    /**
     * Uses the same path, header and query key as doFollowFrind, so both methods produce identical
     * requests.
     */
    @Headers("_bundleID: " + value)
    @POST("user/concern")
    public Observable<String> addConcer(@Header("token") String token, @Query("user") long userId);

    /**
     * idMine is written into the query as "true" or "false"; user is a primitive long and always
     * sent.
     */
    @Headers("_bundleID: " + value)
    @POST("user/homepage")
    public Observable<String> getUserPageinfo(@Header("token") String token, @Query("user") long user,@Query("idMine") boolean idMine);

    /**
     * Same endpoint and query key as getHomeH5, so the two methods build identical requests.
     */
    @Headers("_bundleID: " + value)
    @POST("homepage/infoDetail")
    public Observable<String> getInformationDetail(@Query("info") long id);

    /**
     * Builds the same request as getInformationDetail: a POST to "homepage/infoDetail" with the
     * info id.
     */
    @Headers("_bundleID: " + value)
    @POST("homepage/infoDetail")
    public Observable<String> getHomeH5(@Query("info") long id);

    /**
     * Same path as getCourseTextFragData, which also sends number and uses a header named
     * "bundleID" without the underscore.
     */
    @Headers("_bundleID: " + value)
    @POST("homepage/infoList")
    public Observable<String> getHomeLoadMore(@Query("borderId") Integer borderId);

    /**
     * keyword is percent-encoded into the query string. A null borderId or keyword is omitted, and
     * a null token drops the header.
     */
    @Headers("_bundleID: " + value)
    @POST("homepage/search")
    public Observable<String> getSearchResult(@Header("token") String token, @Query("borderId") Integer borderId, @Query("keyword") String keyword);

    /**
     * The comment id is sent under the query key "comment", whatever the Java parameter is called.
     */
    @Headers("_bundleID: " + value)
    @POST("info/comment/praise")
    public Observable<String> priseForInforDetail(@Header("token") String token, @Query("comment") long user);
    /**
     * Posts a JSON body to "info/submitComment". The declared Content-Type overrides the body's
     * media type, and the declared User-Agent replaces OkHttp's default agent for this call.
     */
    @Headers({
            "Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App",
            "_bundleID: "+value
    })
    @POST("info/submitComment")
    public Observable<String> priseResquest(@Header("token") String token, @Body RequestBody body);
    /**
     * Praises an info item, using the same "info" query key as the info detail methods.
     */
    @Headers("_bundleID: " + value)
    @POST("info/praise")
    public Observable<String> getPriseInformationDetail(@Header("token") String token, @Query("info") long id);

    /**
     * Sends only the token header and the static header, with an empty POST body.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/card")
    public Observable<String> actvityCard(@Header("token") String token);
    /**
     * Takes no token or parameters, so only the static bundle header identifies the caller.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/list")
    public Observable<String> activityList();
    /**
     * Sends the activity id under the query key "activity", with no token header.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/detail")
    public Observable<String> actvityDetail(@Query("activity") long id);
    /**
     * Sends the card id under the query key "card", together with the caller's token header.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/giveCard")
    public Observable<String> actvitygiveCard(@Header("token") String token,@Query("card") long id);

    /**
     * messageType and borderId are primitive longs, so both always appear in the query.
     * getMessageListNull is the variant that leaves borderId out.
     */
    @Headers("_bundleID: " + value)
    @POST("message/list")
    public Observable<String> getMessageList(@Header("token") String token,@Query("messageType") long typid,@Query("borderId") long boderId);

    /**
     * Same path as getMessageList but never sends borderId, only the message type.
     */
    @Headers("_bundleID: " + value)
    @POST("message/list")
    public Observable<String> getMessageListNull(@Header("token") String token,@Query("messageType") long typid);

    /**
     * Sends only the token header; the balance comes back as the raw string.
     */
    @Headers("_bundleID: " + value)
    @POST("user/myBalance")
    public Observable<String> getUserMoneypresenter(@Header("token") String token);

    //获取收益
    @Headers("_bundleID: " + value)
    @POST("user/profitList")
    public Observable<String> getEarnsDescription(@Header("token") String token);
    //消息类型

    @Headers("_bundleID: " + value)
    @POST("message/typeList")
    public Observable<String> getTypeList(@Header("token") String token);
    //提现
    @Headers("_bundleID: " + value)
    @POST("user/getCash")
    public Observable<String> getTixian(@Header("token") String token, @Query("count") float count, @Query("username") String username);

    /**
     * vipBuy and type are primitive ints and always sent, e.g. ?vipBuy=1&type=2.
     */
    @Headers("_bundleID: " + value)
    @POST("user/buyVip")
    public Observable<String> getVipPayInfo(@Header("token") String token, @Query("vipBuy") int vipBuy, @Query("type") int type);
    //首页顶部信息

    @Headers("_bundleID: " + value)
    @POST("message/homepageList")
    public Observable<String> getNotifyMessage(@Header("token") String token);
    //删除个人动态

    @Headers("_bundleID: " + value)
    @POST("dynamic/deleteDynamic")
    public Observable<String> deleteDynamic(@Header("token") String token, @Query("dynamic") long dynamic);

    //获取我的关注列表

    @Headers("_bundleID: " + value)
    @POST("user/concernedList")
    public Observable<String> getConcernedList(@Header("token") String token, @Query("user") long userId, @Query("keyword") String keyword, @Query("borderId") Integer borderId, @Query("number") int number);

    //获取我的课程列表

    @Headers("_bundleID: " + value)
    @POST("user/myCourses")
    public Observable<String> getMyCoursesList(@Header("token") String token, @Query("borderId") Integer borderId, @Query("number") int number);

    //获取我的粉丝列表

    @Headers("_bundleID: " + value)
    @POST("user/fanList")
    public Observable<String> getFansList(@Header("token") String token, @Query("user") long userId, @Query("keyword") String keyword, @Query("borderId") Integer borderId, @Query("number") int number);


    //获取收藏的课程列表

    @Headers("_bundleID: " + value)
    @POST("user/myCollectCourses")
    public Observable<String> getMyCollectCourses(@Header("token") String token, @Query("borderId") Integer borderId, @Query("number") int number);

    //取消关注
    @Headers("_bundleID: " + value)
    @POST("user/cancelConcern")
    public Observable<String> cancelFollowFrind(@Header("token") String token, @Query("user") long userId);

    //关注
    @Headers("_bundleID: " + value)
    @POST("user/concern")
    public Observable<String> doFollowFrind(@Header("token") String token, @Query("user") long userId);

    /**
     * Posts the order id as a query value along with the token header.
     */
    @Headers("_bundleID: " + value)
    @POST("order/getOrderCode")
    public Observable<String> getOrderCode(@Header("token") String token, @Query("orderId") int orderId);
    //版本升级

    @Headers("_bundleID: " + value)
    @POST("version/latestVersion")
    public Observable<String> fetchVersionUpdateInfo();

    /**
     * Posts the user info as JSON. The declared Content-Type with charset overrides the body's own
     * media type.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App",
            "_bundleID: "+value})
    @POST("user/submitUserInfo")
    public Observable<String> updateUserInfo(@Header("token") String token, @Body RequestBody body);

    /**
     * Posts the payment result body as JSON with no token header.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App",
            "_bundleID: "+value})
    @POST("alipayResult/app")
    public Observable<String> getAliPayStatuesDetail(@Body RequestBody body);

    /**
     * orderCode is a String, so passing null drops the parameter and leaves an empty POST.
     */
    @Headers("_bundleID: " + value)
    @POST("order/result")
    public Observable<String> getPayStatues(@Query("orderCode") String orderId);

    /**
     * JSON body with the token header, posted to "order/address".
     */
    @Headers({"Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App",
            "_bundleID: "+value})
    @POST("order/address")
    public Observable<String> getOrderAdress(@Header("token") String token, @Body RequestBody body);

    //收货人信息地址
    @Headers("_bundleID: " + value)
    @POST("delivery/getAddressList")
    public Observable<String> getReceiverAddressList(@Header("token") String token);


    //删除收货人
    @Headers("_bundleID: " + value)
    @POST("delivery/deleteAddress")
    public Observable<String> deleteAddress(@Header("token") String token, @Query("addressId") long addressId);

    //保存收货人信息
    @Headers({"Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App",
            "_bundleID: "+value})
    @POST("delivery/addAddress")
    public Observable<String> saveReceiverAddress(@Header("token") String token, @Body RequestBody body);

    /**
     * Sends the course id as a query value together with the token header.
     */
    @Headers("_bundleID: " + value)
    @POST("course/getCourseDetail")
    public Observable<String> getCourseDetailInfo(@Header("token") String token, @Query("course") long course);

    /**
     * A null borderId omits that key, leaving only the course id in the query.
     */
    @Headers("_bundleID: " + value)
    @POST("course/getCourseComment")
    public Observable<String> getCourseAppraiseData(@Header("token") String token, @Query("course") long course, @Query("borderId") Integer borderId);

    /**
     * code is a String query value and is percent-encoded, so spaces or '&' inside it stay part of
     * the value.
     */
    @Headers("_bundleID: " + value)
    @POST("course/book/codeJoin")
    public Observable<String> getCodeJoinData(@Header("token") String token, @Query("course") long course, @Query("code") String code);

    //课程列表

    @FormUrlEncoded
    @Headers("_bundleID: " + value)
    @POST("course/list")
    public Observable<String> getMyDetailData(@Field("category") int category, @Field("subCategory") int subCategory, @Field("age") int age, @Field("purpose") int purpose, @Field("difficulty") int difficulty, @Field("price") int price, @Field("number") int number);


    //课程列表

    @Headers("_bundleID: " + value)
    @POST("{url}")
    public Observable<String> getCourseList(@Path(value = "url", encoded = true) String url, @Query("category") int category, @Query("subCategory") int subCategory, @Query("age") int age,
                                            @Query("purpose") int purpose, @Query("difficulty") int difficulty, @Query("price") int price, @Query("borderId") Integer borderId, @Query("number") int number);

    /**
     * Sends only the token header; there is no paging parameter.
     */
    @Headers("_bundleID: " + value)
    @POST("liveCourse/list")
    public Observable<String> getLiveCourseList(@Header("token") String token);

    //直播课程详情

    @Headers("_bundleID: " + value)
    @POST("liveCourse/detail")
    public Observable<String> getLiveCourseDetail(@Header("token") String token, @Query("course") long course);

    /**
     * course and content are primitive longs and both always appear, e.g. ?course=4&content=11.
     */
    @Headers("_bundleID: " + value)
    @POST("liveCourse/read")
    public Observable<String> getLiveCourseRead(@Header("token") String token, @Query("course") long course, @Query("content") long contentId);

    //直播课程内容


    @Headers("_bundleID: " + value)
    @POST("liveCourse/content")
    public Observable<String> getLiveCourseContent(@Header("token") String token, @Query("course") long course);

    /**
     * Deletes by content id alone; unlike the other live course calls, no course id is sent.
     */
    @Headers("_bundleID: " + value)
    @POST("liveCourse/deleteContent")
    public Observable<String> deleteLiveCourse(@Header("token") String token, @Query("content") long content);

    //邀请接口
    @Headers("_bundleID: " + value)
    @POST("liveCourse/share")
    public Observable<String> getLiveCourseShare(@Header("token") String token, @Query("course") long course);

    /**
     * Builds the same request as getLiveCourseShare: "liveCourse/share" with token and course.
     */
    @Headers("_bundleID: " + value)
    @POST("liveCourse/share")
    public Observable<String> getInvatationDialogData(@Header("token") String token, @Query("course") long course);

    /**
     * Posts to "liveCourse/freeJoin" with the course id and token header.
     */
    @Headers("_bundleID: " + value)
    @POST("liveCourse/freeJoin")
    public Observable<String> getIsJoinCourseDetail(@Header("token") String token, @Query("course") long course);

    /**
     * type is a primitive int and always sent along with the course id.
     */
    @Headers("_bundleID: " + value)
    @POST("liveCourse/join")
    public Observable<String> liveCoursePay(@Header("token") String token, @Query("course") long course, @Query("type") int type);

    /**
     * Same path as getHomeLoadMore, but it adds number and names its header "bundleID" without the
     * underscore.
     */
    @Headers("bundleID: " + value)
    @POST("homepage/infoList")
    public Observable<String> getCourseTextFragData(@Query("borderId") Integer borderId, @Query("number") int number);

    @FormUrlEncoded
    @Headers("_bundleID: " + value)
    @POST("course/search")
    public Observable<String> getCourseSearchResult(@Header("token") String token, @Field("borderId") Integer borderId, @Field("keyword") String keyword);


    /**
     * Same path as getVideoListData, but it never sends the asc flag.
     */
    @Headers("_bundleID: " + value)
    @POST("course/getVideoList")
    public Observable<String> getVideoListTur(@Header("token") String token, @Query("course") long course);

    /**
     * asc is written as "true" or "false" next to the course id.
     */
    @Headers("_bundleID: " + value)
    @POST("course/getVideoList")
    public Observable<String> getVideoListData(@Header("token") String token, @Query("course") long course, @Query("asc") boolean asc);

    /**
     * This getiveCourseUpload overload posts a JSON body. The other overload of that name sends
     * query values and a header named "bundleID".
     */
    @Headers({"Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App",
            "_bundleID: "+value})
    @POST("liveCourse/upload")
    public Observable<String> getiveCourseUpload(@Header("token") String token, @Body RequestBody body);
    //获取打赏金额描述
    @Headers("_bundleID: " + value)
    @POST("liveCourse/tip")
    public Observable<String> getPrisePrice();
    /**
     * Uses a header named "bundleID" without the underscore, and sends the course id and token.
     */
    @Headers("bundleID: " + value)
    @POST("liveCourse/finish")
    public Observable<String> liveCourseFinish(@Header("token") String token,@Query("course") long course);
    //创建打赏订单
    @Headers("_bundleID: " + value)
    @POST("liveCourse/tipPay")
    public Observable<String> getTipPayed(@Header("token") String token, @Query("course") long course,@Query("price") double price,@Query("type") int type);

    /**
     * Same path as getTipPayed but without type. price is rendered by String.valueOf, so 9.9 gives
     * "9.9" and 10 gives "10.0".
     */
    @Headers("_bundleID: " + value)
    @POST("liveCourse/tipPay")
    public Observable<String> tipPay(@Header("token") String token, @Query("course") long course, @Query("price") double price);


    //获取课程大赛排行榜页面的数据

    @Headers("_bundleID: " + value)
    @POST("activity/pk/rankList")
    public Observable<String> getRankListData(@Header("token") String token, @Query("borderId") long borderId, @Query("mine") boolean mine);

    //支持某个视频
    @Headers("_bundleID: " + value)
    @POST("activity/pk/vote")
    public Observable<String> getRankPkVote(@Header("token") String token, @Query("dynamic") long dynamic);

    //获取课程大赛排行榜页面的数据

    @Headers("_bundleID: " + value)
    @POST("activity/pk/rankList")
    public Observable<String> getRankListData(@Header("token") String token, @Query("mine") boolean mine);


    //开始PK他人的作品

    @Headers("_bundleID: " + value)
    @POST("activity/pk/pk")
    public Observable<String> getToPkOthers(@Header("token") String token, @Query("dynamic") long dynamic);

    /**
     * Overload chosen by argument count: two arguments post to "activity/pk/share", three to
     * "activity/pk/shareNew".
     */
    @Headers("_bundleID: " + value)
    @POST("activity/pk/share")
    public Observable<String> getSharePkDescription(@Header("token") String token, @Query("type") int type);

    /**
     * Posts to "activity/pk/shareNew" with the id placed in the query ahead of type.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/pk/shareNew")
    public Observable<String> getSharePkDescription(@Header("token") String token,@Query("id")long id, @Query("type") int type);

    /**
     * borderId is a float rendered by String.valueOf, so 12f becomes "12.0" and 1.0E7f becomes
     * "1.0E7".
     */
    @Headers("_bundleID: " + value)
    @POST("activity/pk/getList")
    public Observable<String> pkGetList(@Header("token") String token, @Query("borderId") float borderId, @Query("type") int type);

    /**
     * The pkGetList overload with no border value, sending only type.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/pk/getList")
    public Observable<String> pkGetList(@Header("token") String token, @Query("type") int type);

    /**
     * Uses the query key "border" rather than "borderId". An int argument selects this overload,
     * while a long argument can only widen to float and so selects the float overload.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/pk/getList")
    public Observable<String> pkGetList(@Header("token") String token, @Query("border") int border, @Query("type") int type);

    /**
     * JSON upload; the declared Content-Type replaces the body's media type.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App",
            "_bundleID: "+value})
    @POST("activity/pk/upload")
    public Observable<String> pkUpLoad(@Header("token") String token, @Body RequestBody body);
    //获取我的积分列表


    @Headers("_bundleID: " + value)
    @POST("gold/getDailyList")
    public Observable<String> getGoldMoneyDailyList(@Header("token") String token);


    //获取我的积分列表

    @Headers("_bundleID: " + value)
    @POST("gold/getGolds")
    public Observable<String> getGolds(@Header("token") String token, @Query("type") int page);


    //获取我的课程草稿列表
    @Headers("_bundleID: " + value)
    @POST("user/myDrafts")
    public Observable<String> getMyDrafts(@Header("token") String token);

    //获取我的课程草稿列表
    @Headers("_bundleID: " + value)
    @POST("user/myDrafts")
    public Observable<String> getMyDrafts(@Header("token") String token, @Query("borderId") long borderId);

    //删除课程视频草稿
    @Headers("_bundleID: " + value)
    @POST("course/movie/delete")
    public Observable<String> getMyDraftsDelete(@Header("token") String token, @Query("movie") long movieId);

    /**
     * No Content-Type is declared, so the upload keeps whatever media type the RequestBody
     * carries.
     */
    @Headers("_bundleID: " + value)
    @POST("course/movie/upload")
    public Observable<String> movieUpload(@Header("token") String token, @Body RequestBody body);

    /**
     * JSON body, with an Accept header asking for JSON back.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json",
            "_bundleID: "+value})
    @POST("course/movie/submitComment")
    public Observable<String> courseCommentPicText(@Header("token") String token,@Body RequestBody body);

    //删除留言
    @Headers("_bundleID: " + value)
    @POST("course/movie/deleteComment")
    public Observable<String> courseDeleteCommentPicText(@Header("token") String token, @Query("comment") long comment);

    //点赞
    @Headers("_bundleID: " + value)
    @POST("course/movie/comment/praise")
    public Observable<String> coursePrisePicText(@Header("token") String token, @Query("comment") long comment);

    //分享
    @Headers("_bundleID: " + value)
    @POST("course/movie/share")
    public Observable<String> shareCoursePublish(@Header("token") String token, @Query("movie") long movie);

    /**
     * Omits borderId, posting only the movie id with the token header.
     */
    @Headers("_bundleID: " + value)
    @POST("course/movie/detail/commentList")
    public Observable<String> getCourseInformationDetailNullList(@Header("token") String token, @Query("movie") long movie);

    /**
     * borderId is a primitive int and always sent, e.g. 0 gives borderId=0.
     */
    @Headers("_bundleID: " + value)
    @POST("course/movie/detail/commentList")
    public Observable<String> getCourseInformationDetailList(@Header("token") String token, @Query("movie") long movie, @Query("borderId") int borderId);
//获取详情

    @Headers("_bundleID: " + value)
    @POST("course/movie/detail")
    public Observable<String> getCourseInformationDetail(@Header("token") String token, @Query("movie") long moveId);

    /**
     * Praises a movie by id, sent under the query key "movie".
     */
    @Headers("_bundleID: " + value)
    @POST("course/movie/praise")
    public Observable<String> getCoursePriseInformationDetail(@Header("token") String token, @Query("movie") long moveId);

    /**
     * Query-only upload, with content sent as a percent-encoded query value and a header named
     * "bundleID".
     */
    @Headers("bundleID: " + value)
    @POST("liveCourse/upload")
    public Observable<String> getiveCourseUploadno(@Header("token") String token, @Query("content") String avaterPath, @Query("course") long course, @Query("type") int type);

    /**
     * Like getiveCourseUploadno, but it also sends duration as a primitive int.
     */
    @Headers("bundleID: " + value)
    @POST("liveCourse/upload")
    public Observable<String> getiveCourseUpload(@Header("token") String token, @Query("content") String avaterPath, @Query("course") long course, @Query("type") int type, @Query("duration") int duration);

    /**
     * Joins a course by id with the token header.
     */
    @Headers("_bundleID: " + value)
    @POST("course/join")
    public Observable<String> courseJoin(@Header("token") String token, @Query("course") long course);


    /**
     * Collects a course; "course/unCollect" reverses it.
     */
    @Headers("_bundleID: " + value)
    @POST("course/collect")
    public Observable<String> getCourseCollect(@Header("token") String token, @Query("course") long course);

    /**
     * Builds exactly the same request as cancleCourseCollect.
     */
    @Headers("_bundleID: " + value)
    @POST("course/unCollect")
    public Observable<String> getCourseUnCollect(@Header("token") String token, @Query("course") long course);

    /**
     * Builds exactly the same request as getCourseUnCollect.
     */
    @Headers("_bundleID: " + value)
    @POST("course/unCollect")
    public Observable<String> cancleCourseCollect(@Header("token") String token, @Query("course") long course);

    /**
     * Has no parameters or token, so the request carries only the static header and an empty body.
     */
    @Headers("_bundleID: " + value)
    @POST("course/coursePerDay")
    public Observable<String> coursePerDay();



    //发表评论内容
    @Headers({"Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App",
            "_bundleID: "+value})
    @POST("course/submitComment")
    public Observable<String> courseSendMessage(@Header("token") String token, @Body RequestBody body);

    //微信登录
    @Headers("_bundleID: " + value)
    @POST("user/wechatLogin")
    public Observable<String> wechatLogin(@Body RequestBody body);

    /**
     * Form POST of third-party profile fields. account_type and sex are ints and always written,
     * while null strings are left out of the body.
     */
    @FormUrlEncoded
    @Headers("_bundleID: " + value)
    @POST("/mobile/api/openlogin")
    public Observable<String> thirdPartyLogin(@Field("user.account_type") int wechat, @Field("user.picImg") String wechatHeadUrl, @Field("user.sex") int sex, @Field("user.showName") String nickname, @Field("user.third_access_token") String accessToken, @Field("user.third_extinfo") String unionId, @Field("user.third_open_id") String openID);


    /**
     * GET whose leading slash resolves from the host root of the Retrofit instance that owns it.
     * appid, secret, code and grant_type all travel in the query string.
     */
    @GET("/sns/oauth2/access_token")
    @Headers("_bundleID: " + value)
    public Observable<String> fetchWeChatData(@Query("appid") String appkey, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * Form POST sending access_token and openid in the body.
     */
    @FormUrlEncoded
    @Headers("_bundleID: " + value)
    @POST("/sns/userinfo")
    public Observable<String> getWeChatUserInfo(@Field("access_token") String access_token, @Field("openid") String openid);

    /**
     * GET in which the picture address travels as a query value, so its characters are
     * percent-encoded where the query encoding requires it.
     */
    @GET("/mobile/api/updateUserImg")
    @Headers("_bundleID: " + value)
    Observable<String> updateUserHeadPic(@Query("user.token") String token, @Query("user.picImg") String headPic, @Query("user.userId") long userId);


    //分享课程图
    @Headers("_bundleID: " + value)
    @POST("course/book/share")
    public Observable<String> bookShare(@Header("token") String token, @Query("course") long course);

    //分享图画作品
    @Headers("_bundleID: " + value)
    @POST("course/book/shareVideo")
    public Observable<String> bookVideoShare(@Header("token") String token, @Query("movie") long course);

    /**
     * Deletes a student work by the id sent under the query key "studentWork".
     */
    @Headers("_bundleID: " + value)
    @POST("homework/deleteStudentWork")
    public Observable<String> deleteProduction(@Header("token") String token, @Query("studentWork") long studentWork);

    //支持我的作品

    @Headers("_bundleID: " + value)
    @POST("homework/studentWorkPraise")
    public Observable<String> praiseProduction(@Header("token") String token, @Query("studentWork") long studentWork);

    //点赞作品评论

    @Headers("_bundleID: " + value)
    @POST("homework/studentWorkComment/praise")
    public Observable<String> praiseProductionComment(@Header("token") String token, @Query("comment") long comment);

    /**
     * Uses a header named "bundleID", and the body keeps its own media type because no
     * Content-Type is declared.
     */
    @Headers("bundleID: " + value)
    @POST("homework/studentWorkComment")
    public Observable<String> productionComment(@Header("token") String token, @Body RequestBody body);

    /**
     * A null borderId omits it, while number is always sent with the work id.
     */
    @Headers("_bundleID: " + value)
    @POST("homework/studentWorkPraiseList")
    public Observable<String> getProducitonPraiseList(@Header("token") String token, @Query("studentWork") long studentWork, @Query("borderId") Integer borderId, @Query("number") int number);

    /**
     * Sends the course id under the query key "course", whatever the Java parameter is called.
     */
    @Headers("_bundleID: " + value)
    @POST("course/payDetail")
    public Observable<String> getpayDetail(@Header("token") String token, @Query("course") long id);

    /**
     * userCoupon is a primitive long and always sent; buyCourseNocoupon is the variant that leaves
     * it out.
     */
    @Headers("_bundleID: " + value)
    @POST("course/joinNew")
    public Observable<String> buyCourse(@Header("token") String token, @Query("course") long id, @Query("type") int type, @Query("userCoupon") long userCoupon);

    /**
     * Same path as buyCourse but without the userCoupon key.
     */
    @Headers("_bundleID: " + value)
    @POST("course/joinNew")
    public Observable<String> buyCourseNocoupon(@Header("token") String token, @Query("course") long id, @Query("type") int type);

    /**
     * Sends enable and courseDegree as always-present ints.
     */
    @Headers("_bundleID: " + value)
    @POST("coupon/list")
    public Observable<String> getCanUseCoupton(@Header("token") String token, @Query("enable") int type, @Query("courseDegree") int courseDegree);

    /**
     * Same path as getCanUseCoupton but without courseDegree.
     */
    @Headers("_bundleID: " + value)
    @POST("coupon/list")
    public Observable<String> getCanUseCouptonAll(@Header("token") String token, @Query("enable") int type);

    /**
     * Sends only the token header, with an empty POST body.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/getCard")
    public Observable<String> getCard(@Header("token") String token);

    /**
     * Has no token or parameters.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/alert")
    public Observable<String> collectCardActy();

    /**
     * No token header. Retrofit appends query parameters in parameter order, so this gives
     * ?model=m&id=3.
     */
    @Headers("_bundleID: " + value)
    @POST("share/share")
    public Observable<String> getCardShare(@Query("model") String model, @Query("id") long id);

    /**
     * Same path as getCardShare but with a token header and reversed key order, ?id=3&model=m.
     */
    @Headers("_bundleID: " + value)
    @POST("share/share")
    public Observable<String> shareData(@Header("token") String token, @Query("id") long id, @Query("model") String model);
    /**
     * Same path as updateUserMobile, but with no Content-Type override, so the body keeps its own
     * media type.
     */
    @Headers("_bundleID: " + value)
    @POST("user/bindPhone")
    public Observable<String> bindPhone(@Header("token") String token, @Body  RequestBody o);

    /**
     * app is sent as "true" or "false" next to the course id.
     */
    @Headers("_bundleID: " + value)
    @POST("course/shareCard")
    public Observable<String> getCourseIsShareData(@Header("token") String token, @Query("course") long course, @Query("app") boolean app);

    //修改密码

    @Headers({"Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App", "_bundleID: " + value})
    @POST("user/password")
    public Observable<String> changePasward(@Header("token") String token, @Body RequestBody body);

    /**
     * JSON body posted to "user/bindPhone", with the declared Content-Type overriding the body's
     * type.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8",
            "User-Agent: Retrofit-your-App", "_bundleID: " + value})
    @POST("user/bindPhone")
    public Observable<String> updateUserMobile(@Header("token") String token, @Body RequestBody body);

    /**
     * Builds the same request as fetchVersionUpdateInfo.
     */
    @Headers("_bundleID: " + value)
    @POST("version/latestVersion")
    public Observable<String> updateVersion();

    /**
     * Body posted with its own media type and the token header.
     */
    @Headers("_bundleID: " + value)
    @POST("dynamic/dynamicComment")
    public Observable<String> dynamicComment(@Header("token") String token, @Body RequestBody body);

    //获取动态详情的评论列表
    @Headers("_bundleID: " + value)
    @POST("dynamic/detail/commentList")
    public Observable<String> getDynamicComment(@Header("token") String token, @Query("dynamic") long dynamicId, @Query("borderId") Integer borderId, @Query("number") int number);

    /**
     * user is a primitive long and always sent, while a null borderId is omitted.
     */
    @Headers("_bundleID: " + value)
    @POST("dynamic/getList")
    public Observable<String> getDynamicList(@Header("token") String token, @Query("borderId") Integer borderId, @Query("number") int number, @Query("user") long user);

    /**
     * Sends only user and the token header, with no paging keys.
     */
    @Headers("_bundleID: " + value)
    @POST("dynamic/getList")
    public Observable<String> getDynamicListed(@Header("token") String token, @Query("user") long user);

    /**
     * Form POST with a header named "bundleID"; both category values are ints and always written.
     */
    @FormUrlEncoded
    @Headers("bundleID: " + value)
    @POST("course/listByCategory")
    public Observable<String> getMyClassData(@Field("category") int category, @Field("subCategory") int subCategory);

    /**
     * Posts the token header only.
     */
    @Headers("_bundleID: " + value)
    @POST("user/logout")
    public Observable<String> exitLogin(@Header("token") String token);

    /**
     * Query order follows the parameters, e.g. ?dynamic=3&borderId=0&number=10, and a null
     * borderId is dropped.
     */
    @Headers("_bundleID: " + value)
    @POST("dynamic/praiseList")
    public Observable<String> getDynamicPraiseList(@Header("token") String token, @Query("dynamic") long dynamicId, @Query("borderId") Integer borderId, @Query("number") int number);

    /**
     * Same path as getDynamicPraiseList with int parameters in a different order, giving
     * ?borderId=0&number=10&dynamic=3.
     */
    @Headers("_bundleID: " + value)
    @POST("dynamic/praiseList")
    public Observable<String> getDynamicpraiseList(@Header("token") String token, @Query("borderId") int borderId, @Query("number") int number, @Query("dynamic") int dynamicId);

    /**
     * Fetches one dynamic by id with the token header.
     */
    @Headers("_bundleID: " + value)
    @POST("dynamic/detail")
    public Observable<String> getDynamicDetail(@Header("token") String token, @Query("dynamic") long dynamicId);

    /**
     * relatedValue is a float rendered by String.valueOf, so 0.5f becomes "0.5".
     */
    @Headers("_bundleID: " + value)
    @POST("dynamic/detail/relatedList")
    public Observable<String> getDynamicRelatedList(@Header("token") String token, @Query("dynamic") long dynamicId, @Query("number") int pageSize, @Query("relatedValue") float changeAddOldDivide);

    /**
     * Uses a header named "bundleID" without the underscore.
     */
    @Headers("bundleID: " + value)
    @POST("homework/studentWorkDetail")
    public Observable<String> getProductionDetailInfo(@Header("token") String token, @Query("studentWork") long studentWork);

    /**
     * Overload without borderId, sending only the homework id and number.
     */
    @Headers("_bundleID: " + value)
    @POST("homework/getStudentWorks")
    public Observable<String> getStudentWorksList(@Header("token") String token, @Query("homework") long homework, @Query("number") int number);

    /**
     * Passing a null borderId produces the same request as the overload without it.
     */
    @Headers("_bundleID: " + value)
    @POST("homework/getStudentWorks")
    public Observable<String> getStudentWorksList(@Header("token") String token, @Query("homework") long homework, @Query("borderId") Integer borderId, @Query("number") int number);

    //拿到该课程的所有作品的排行榜列表数据

    @Headers("_bundleID: " + value)
    @POST("homework/getRankList")
    public Observable<String> getStudentWorkRankListData(@Header("token") String token, @Query("movie") long movie);

    //拿到该课程的所有作品的排行榜列表数据

    @Headers("_bundleID: " + value)
    @POST("homework/getRankList")
    public Observable<String> getStudentWorkRankListData(@Header("token") String token, @Query("movie") long movie, @Query("borderId") float borderId);

    //拿到该课程的所有作品的列表

    @Headers("_bundleID: " + value)
    @POST("homework/getStudentWorksByCourse")
    public Observable<String> getCourseWorksList(@Header("token") String token, @Query("course") long course, @Query("borderId") Integer borderId, @Query("number") int number);


    //课程视频详情

    @Headers("_bundleID: " + value)
    @POST("course/book/getVideoDetail")
    public Observable<String> getSaleBookVideoDetail(@Header("token") String token, @Query("movie") long movie, @Query("type") int type);

    //课程图册

    @Headers("_bundleID: " + value)
    @POST("course/book/getDetail")
    public Observable<String> getSaleBookDetail(@Header("token") String token, @Query("course") long course, @Query("borderId") int borderId);

    //课程图册+目录页的详情数据

    @Headers("_bundleID: " + value)
    @POST("course/book/getDetailNew")
    public Observable<String> getSaleBookDetailTwo(@Header("token") String token, @Query("course") long course);

    //课程图册

    @Headers("_bundleID: " + value)
    @POST("course/book/getDetail")
    public Observable<String> getSaleBookDetail(@Header("token") String token, @Query("course") long course);

    //删除图片练习留言

    @Headers("_bundleID: " + value)
    @POST("course/book/deleteComment")
    public Observable<String> deleteBookPaintComment(@Header("token") String token, @Query("id") long id);
    //我的作品列表数据

    @Headers("_bundleID: " + value)
    @POST("user/studentWorks")
    public Observable<String> getUserPageWorkList(@Header("token") String token, @Query("user") long user, @Query("borderId") Integer borderId, @Query("number") int number);

    //pk排行分享
    @Headers("_bundleID: " + value)
    @POST("activity/pk/share")
    public Observable<String> pkRankShare(@Header("token") String token, @Query("type") int type);

    //我的pk作品列表
    @Headers("_bundleID: " + value)
    @POST("activity/pk/getMyList")
    public Observable<String> getShareMyWorkList(@Header("token") String token, @Query("type") int type);

    /**
     * A null movie drops that key, so the call then matches the two-argument overload's request
     * exactly.
     */
    @Headers("_bundleID: " + value)
    @POST("activity/pk/getMyList")
    public Observable<String> getShareMyWorkList(@Header("token") String token, @Query("type") int type,@Query("movie") Long movie);

    //pk 投票
    @Headers("_bundleID: " + value)
    @POST("activity/pk/vote")
    public Observable<String> giveVote(@Header("token") String token, @Query("homework") long workId, @Query("model") String model);

    //pk 投票
    @Headers("_bundleID: " + value)
    @POST("activity/pk/vote")
    public Observable<String> givePkRankVote(@Header("token") String token, @Query("dynamic") long workId, @Query("model") String model);

    //删除评论
    @Headers("_bundleID: " + value)
    @POST("homework/deleteStudentWorkComment")
    public Observable<String> deletestudentWorkComment(@Header("token") String token, @Query("studentWorkComment") long paintId);

    //删除评论
    @Headers("_bundleID: " + value)
    @POST("info/deleteComment")
    public Observable<String> deleteOneselfComment(@Header("token") String token, @Query("comment") long comment);

    //删除我的课程
    @Headers("_bundleID: " + value)
    @POST("user/deleteMyCourse")
    public Observable<String> deleteMyCourse(@Header("token") String token, @Query("course") long commentId);

    /**
     * Posts the work as a body keeping its own media type, with the token header.
     */
    @Headers("_bundleID: " + value)
    @POST("homework/submitStudentWork")
    public Observable<String> publishWork(@Header("token") String token, @Body RequestBody body);

    /**
     * Body posted with its own media type and the token header.
     */
    @Headers("_bundleID: " + value)
    @POST("course/book/submitComment")
    public Observable<String> getSaleBookSubmitComment(@Header("token") String token, @Body RequestBody body);

    /**
     * Posts only the course id, with no token header.
     */
    @Headers("_bundleID: " + value)
    @POST("course/book/getCatalog")
    public Observable<String> getSaleBookCatalog(@Query("course") long course);

    //获取动态评论点赞
    @Headers("_bundleID: " + value)
    @POST("dynamic/comment/praise")
    public Observable<String> dynamicCommentPraise(@Header("token") String token, @Query("comment") long comment);

    //获取动态的点赞

    @Headers("_bundleID: " + value)
    @POST("dynamic/praise")
    public Observable<String> dynamicPraise(@Header("token") String token, @Query("dynamic") long dynamic);

    //删除动态的评论列表

    @Headers("_bundleID: " + value)
    @POST("dynamic/deleteDynamicComment")
    public Observable<String> deleteDynamicComment(@Header("token") String token, @Query("comment") int comment);


}
