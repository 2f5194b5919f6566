/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps one call to a
 * relative path, resolved against the Retrofit base URL, and sends its arguments as form fields,
 * path segments or multipart parts. Every method returns a Flowable of SimpleResponse wrapping a
 * per-endpoint bean. Nothing is sent until a subscriber attaches, and each subscription issues its
 * own request. Many account-scoped calls take user_id and userguid as fields. The interface holds
 * no state, so callers pass these on each call.
 */
package com.tornetec.android.utils.netUtils;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.BaseDataBean;
import com.tornetec.android.bean.GaoKaoTimeBean;
import com.tornetec.android.bean.NullBean;
import com.tornetec.android.bean.impl.ArticleShowBean;
import com.tornetec.android.bean.impl.CardBean;
import com.tornetec.android.bean.impl.CenterMessageBean;
import com.tornetec.android.bean.impl.ClassroomBannerBean;
import com.tornetec.android.bean.impl.CommentOneBean;
import com.tornetec.android.bean.impl.CreateOrderBean;
import com.tornetec.android.bean.impl.DownloadBean;
import com.tornetec.android.bean.impl.EncouragementListBean;
import com.tornetec.android.bean.impl.EncouragementTextBean;
import com.tornetec.android.bean.impl.ExamListBean;
import com.tornetec.android.bean.impl.ExamPlayContentBean;
import com.tornetec.android.bean.impl.ExamPlayScheduleBean;
import com.tornetec.android.bean.impl.ExampleResultBean;
import com.tornetec.android.bean.impl.FormulaAttentionBean;
import com.tornetec.android.bean.impl.FormulaDetailsBean;
import com.tornetec.android.bean.impl.FormulaListBean;
import com.tornetec.android.bean.impl.FreePagerBean;
import com.tornetec.android.bean.impl.GlobalCommentBodyBean;
import com.tornetec.android.bean.impl.HelpCenterBean;
import com.tornetec.android.bean.impl.IndexBannerBean;
import com.tornetec.android.bean.impl.IndexInfoBean;
import com.tornetec.android.bean.impl.IndexListBean;
import com.tornetec.android.bean.impl.JumpProjectBean;
import com.tornetec.android.bean.impl.JumpSubjectBean;
import com.tornetec.android.bean.impl.JumpTopicBean;
import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.bean.impl.KeywordBean;
import com.tornetec.android.bean.impl.KnowLedgeBean;
import com.tornetec.android.bean.impl.KoDataBean;
import com.tornetec.android.bean.impl.KoDetailBean;
import com.tornetec.android.bean.impl.KoPlayContentBean;
import com.tornetec.android.bean.impl.KoScheduleBean;
import com.tornetec.android.bean.impl.LevelBean;
import com.tornetec.android.bean.impl.LockSubjectBean;
import com.tornetec.android.bean.impl.ModifyBean;
import com.tornetec.android.bean.impl.MyCashBean;
import com.tornetec.android.bean.impl.MyCodeImgBean;
import com.tornetec.android.bean.impl.MyCommentsOneBean;
import com.tornetec.android.bean.impl.MyFavoriteBean;
import com.tornetec.android.bean.impl.MyNoteBean;
import com.tornetec.android.bean.impl.MyQrCodeImgBean;
import com.tornetec.android.bean.impl.MySubjectBean;
import com.tornetec.android.bean.impl.MyWrongBean;
import com.tornetec.android.bean.impl.NewsBean;
import com.tornetec.android.bean.impl.QuestionBean;
import com.tornetec.android.bean.impl.RechargeMoneyBean;
import com.tornetec.android.bean.impl.SearchResultBean;
import com.tornetec.android.bean.impl.ServerUserBean;
import com.tornetec.android.bean.impl.ShowImgBean;
import com.tornetec.android.bean.impl.SignInBean;
import com.tornetec.android.bean.impl.StudyListBean;
import com.tornetec.android.bean.impl.StudyLogListBean;
import com.tornetec.android.bean.impl.SubjectRankBean;
import com.tornetec.android.bean.impl.SubscribeBean;
import com.tornetec.android.bean.impl.SubscribeDetailBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.SystemPlayBean;
import com.tornetec.android.bean.impl.TestPaperListBean;
import com.tornetec.android.bean.impl.TopicDetailBean;
import com.tornetec.android.bean.impl.TopicListBean;
import com.tornetec.android.bean.impl.TopicPlayBean;
import com.tornetec.android.bean.impl.TopicSecondListBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.bean.impl.TypeListYearBean;
import com.tornetec.android.bean.impl.UnitDetailBean;
import com.tornetec.android.bean.impl.UntilKnowledgeBean;
import com.tornetec.android.bean.impl.UploadPicBean;
import com.tornetec.android.bean.impl.UserInfoBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.bean.impl.VipBean;
import com.tornetec.android.bean.impl.VipPayBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {

    //获取短信验证码
    @GET("send_phone_verify/{phone}")
    Flowable<SimpleResponse<NullBean>> getSmsCode(@Path("phone") String phone);

    //注册
    @FormUrlEncoded
    @POST("reg/")
    Flowable<SimpleResponse<UserLoginInfoBean>> postRegister(@Field("phone") String phone, @Field("verify") String verify, @Field("password") String password);

    //登录
    @FormUrlEncoded
    @POST("login/")
    Flowable<SimpleResponse<UserLoginInfoBean>> postLogin(@Field("phone") String phone, @Field("password") String password);

    //获取短信验证码
    @FormUrlEncoded
    @POST("send_phone_verify")
    Flowable<SimpleResponse<NullBean>> postSmsCode(@Field("phone") String phone);

    //找回密码
    @FormUrlEncoded
    @POST("change_pass/")
    Flowable<SimpleResponse<NullBean>> postResetPassword(@Field("phone") String phone, @Field("vifery") String verify, @Field("new_pass") String newPass);

    //设置手机号与新密码
    @FormUrlEncoded
    @POST("set_user_phone/")
    Flowable<SimpleResponse<NullBean>> postSetUserPhone(@Field("phone") String phone, @Field("user_id") String userId, @Field("verify") String verify, @Field("new_pass") String newPass);

    //第三方登陆
    @FormUrlEncoded
    @POST("third_login")
    Flowable<SimpleResponse<UserLoginInfoBean>> postThirdLogin(@Field("uid") String uid,
                                                               @Field("type") String type,
                                                               @Field("sex") String sex,
                                                               @Field("name") String name,
                                                               @Field("icon") String icon,
                                                               @Field("birthday") String birthday,
                                                               @Field("about") String about);

    //第三方登陆绑定手机号
    @FormUrlEncoded
    @POST("set_user_phone")
    Flowable<SimpleResponse<NullBean>> postSaveUserInfo(@Field("phone") String phone, @Field("verify") String verfiry, @Field("password") String password);

    //获取用户信息
    @POST("user_info")
    Flowable<SimpleResponse<UserLoginInfoBean>> postUserInfo();

    //获取系统首页列表
    @GET("index/list/{gradId}")
    Flowable<SimpleResponse<IndexListBean>> getIndexList(@Path("gradId") String gradId);

    //获取首页轮播
    @POST("index/info")
    Flowable<SimpleResponse<IndexBannerBean>> postIndexBanner();

    //获取首页头部
    @FormUrlEncoded
    @POST("index/info")
    Flowable<SimpleResponse<IndexInfoBean>> postIndexInfo(@Field("grade_id") String gradeId);

    //获取限时免费题型
    @FormUrlEncoded
    @POST("locksubject/list")
    Flowable<SimpleResponse<LockSubjectBean>> postLockSubject(@Field("user_id") int userId, @Field("userguid") String userguid);

    //获取学科类型
    @GET("subject/type")
    Flowable<SimpleResponse<SubscribeTypeBean>> getSubscribeType();

    //获取广告图
    @GET("show_img/{type}")
    Flowable<SimpleResponse<ShowImgBean>> getImg(@Path("type") String type);

    //获取学科列表
    @GET("typelist/{typeId}")
    Flowable<SimpleResponse<TypeListBean>> getTypeList(@Path("typeId") String typeId);

    //获取typelist/area
    @GET("typelist/area")
    Flowable<SimpleResponse<TypeListAreaBean>> getTypeListArea();

    //获取typelist/year
    @GET("typelist/year")
    Flowable<SimpleResponse<TypeListYearBean>> getTypeListYear();

    //获取系统学习列表
    @FormUrlEncoded
    @POST("subject/studylist")
    Flowable<SimpleResponse<StudyListBean>> getStudyList(@Field("subject_id") String subject_id, @Field("type_id") String type_id, @Field("type") String type,
                                                         @Field("user_id") String user_id, @Field("topic_sort_id") String grade_id);

    //搜索
    @FormUrlEncoded
    @POST("search/")
    Flowable<SimpleResponse<SearchResultBean>> getSeachResult(@Field("user_id") String user_id, @Field("userguid") String userguid, @Field("key") String key, @Field("keyid") String keyid);

    //系统学习列表
    @FormUrlEncoded
    @POST("study/play")
    Flowable<SimpleResponse<SystemPlayBean>> getSystemPlayList(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("thread") int thread);

    //热门关键字
    @FormUrlEncoded
    @POST("search/keyword")
    Flowable<SimpleResponse<KeywordBean>> getKeyWord(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("subject_id") String subject_id);

    //获取个人信息
    @FormUrlEncoded
    @POST("user_info/")
    Flowable<SimpleResponse<UserInfoBean>> getUserInfo(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取个人中心数据
    @FormUrlEncoded
    @POST("my_center/")
    Flowable<SimpleResponse<CenterMessageBean>> getCenterMessage(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取会员充值
    @FormUrlEncoded
    @POST("pay_list/viplist")
    Flowable<SimpleResponse<VipBean>> getVipRecharge(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取充值与消费记录
    @FormUrlEncoded
    @POST("my_order/money")
    Flowable<SimpleResponse<VipPayBean>> getRechargeHistoryList(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取em卡与会员卡充值记录
    @FormUrlEncoded
    @POST("my_order/vip")
    Flowable<SimpleResponse<VipPayBean>> getVipRechargeList(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //按类型获取文章展示
    @GET("articles_show/{type_id}")
    Flowable<SimpleResponse<ArticleShowBean>> getArticleShow(@Path("type_id") String type_id);

    //获取我的会员卡
    @FormUrlEncoded
    @POST("my_card_list/")
    Flowable<SimpleResponse<CardBean>> postCard(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取会员回报
    @FormUrlEncoded
    @POST("my_cash/")
    Flowable<SimpleResponse<MyCashBean>> getMyCash(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //使用会员回报
    @FormUrlEncoded
    @POST("my_cash/use")
    Flowable<SimpleResponse<MyCashBean>> useCash(@Field("userguid") String userguid, @Field("user_id") int user_id, @Field("thread") int thread);

    //赠送会员回报
    @FormUrlEncoded
    @POST("my_cash/give")
    Flowable<SimpleResponse<NullBean>> giveCashToFriend(@Field("userguid") String userguid, @Field("user_id") int user_id, @Field("id") String id, @Field("usercode") String usercode);

    //兑换码兑换
    @FormUrlEncoded
    @POST("exchange_code/")
    Flowable<SimpleResponse<BaseBean>> exchangeCode(@Field("userguid") String userguid, @Field("user_id") int user_id, @Field("code") String code);

    //上传头像
    @Multipart
    @POST("upload_head_img/{user_id}")
    Flowable<SimpleResponse<UploadPicBean>> upload(@Path("user_id") String user_id, @Part MultipartBody.Part file);

    //修改个人信息
    @FormUrlEncoded
    @POST("modify_user_info/")
    Flowable<SimpleResponse<ModifyBean>> modifyInfo(@Field("userguid") String userguid, @Field("user_id") int user_id,
                                                    @Field("about") String about,
                                                    @Field("birthday") String birthday,
                                                    @Field("city") String city,
                                                    @Field("grade") String grade,
                                                    @Field("school") String school,
                                                    @Field("name") String name,
                                                    @Field("sex") String sex);

    //获取学科列表
    @FormUrlEncoded
    @POST("subject/studyknow")
    Flowable<SimpleResponse<TopicListBean>> postStudyKnow(@Field("subject_id") String subject_id, @Field("type_id") String type_id, @Field("grade_id") String grade_id, @Field("type") String type);

    //获取系列列表
    @FormUrlEncoded
    @POST("subject/topicknow")
    Flowable<SimpleResponse<TopicListBean>> postTopicKnow(@Field("subject_id") String subject_id, @Field("type_id") String type_id, @Field("grade_id") String grade_id, @Field("type") String type);

    //获取系列第二子集
    @FormUrlEncoded
    @POST("subject/topiclist")
    Flowable<SimpleResponse<TopicSecondListBean>> postTopicSecondList(@Field("subject_id") String subject_id, @Field("type_id") String type_id,
                                                                      @Field("grade_id") String grade_id, @Field("type") String type, @Field("topic_sort_id") String topic_sort_id);

    //获取等级列表
    @FormUrlEncoded
    @POST("my_level_list/")
    Flowable<SimpleResponse<LevelBean>> getLevelList(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取学习记录
    @FormUrlEncoded
    @POST("my_view_history/")
    Flowable<SimpleResponse<StudyLogListBean>> getstudyLogList(@Field("subject_id") String subject_id, @Field("userguid") String userguid, @Field("user_id") int user_id, @Field("time") String time, @Field("type") int type);

    //获取笔记、扎记、收藏
    @FormUrlEncoded
    @POST("my_favorite/")
    Flowable<SimpleResponse<MyFavoriteBean>> postFavorite(@Field("time") String time, @Field("subject_id") int subject_id, @Field("userguid") String userguid, @Field("user_id") int user_id, @Field("type") int type);

    //打开笔记
    @FormUrlEncoded
    @POST("my_note/details")
    Flowable<SimpleResponse<MyNoteBean>> postNote(@Field("time") String time, @Field("subject_id") int subject_id, @Field("userguid") String userguid, @Field("user_id") int user_id);

    //打开扎记
    @FormUrlEncoded
    @POST("my_wrong/details")
    Flowable<SimpleResponse<MyWrongBean>> postWrong(@Field("time") String time, @Field("subject_id") int subject_id, @Field("userguid") String userguid, @Field("user_id") int user_id);


    //删除扎记
    @FormUrlEncoded
    @POST("my_wrong/delete")
    Flowable<SimpleResponse<NullBean>> deleteWrong(@Field("thread") int thread, @Field("userguid") String userguid, @Field("user_id") int user_id);

    //删除笔记
    @FormUrlEncoded
    @POST("my_note/delete")
    Flowable<SimpleResponse<NullBean>> deleteNote(@Field("thread") int thread, @Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取知识点详情
    @FormUrlEncoded
    @POST("knowledge/info")
    Flowable<SimpleResponse<KnowLedgeBean>> postKnowLedge(@Field("know_id") String know_id, @Field("user_id") int user_id, @Field("userguid") String userguid);

    //获取帮助中心
    @FormUrlEncoded
    @POST("articles_show/")
    Flowable<SimpleResponse<HelpCenterBean>> getHeleCenter(@Field("userguid") String userguid);

    //获取章节练习列表
    @FormUrlEncoded
    @POST("subject/questionuser")
    Flowable<SimpleResponse<ExamListBean>> getExamList(@Field("user_id") int user_id, @Field("userguid") String userguid,
                                                       @Field("subject_id") String subject_id,
                                                       @Field("type_id") String type_id,
                                                       @Field("grade_id") String grade_id);

    //补签
    @FormUrlEncoded
    @POST("sign/retroactive")
    Flowable<SimpleResponse<BaseBean>> ToReSignIn(@Field("user_id") int user_id, @Field("userguid") String userguid);

    //签到
    @FormUrlEncoded
    @POST("sign/info")
    Flowable<SimpleResponse<BaseBean>> ToSignIn(@Field("user_id") int user_id, @Field("userguid") String userguid);

    //获取签到列表
    @FormUrlEncoded
    @POST("sign/list")
    Flowable<SimpleResponse<SignInBean>> getSignInList(@Field("user_id") int user_id, @Field("userguid") String userguid);

    //题目详情
    @FormUrlEncoded
    @POST("question/")
    Flowable<SimpleResponse<ExamPlayContentBean>> getExamPlayList(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("thread") int thread);

    /**
     * Sends the same user_id, userguid and thread fields as getExamPlayList, but to
     * questionbycode/, and parses the reply as ExamPlayScheduleBean. The int thread goes out as
     * decimal text, so 42 becomes thread=42. A comment placed between the annotations and the
     * declaration does not change how Retrofit reads them.
     */
    @FormUrlEncoded
    @POST("questionbycode/")
    //题目列表
    Flowable<SimpleResponse<ExamPlayScheduleBean>> getExamScheduleList(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("thread") int thread);

    //获取排行榜综合、会员
    @FormUrlEncoded
    @POST("top_user/rank")
    Flowable<SimpleResponse<SubjectRankBean>> getSubjectRank(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("rank_type") int rank_type, @Field("subject_id") int subject_id);

    //获取客服信息
    @FormUrlEncoded
    @POST("servers_comments/user")
    Flowable<SimpleResponse<ServerUserBean>> getServerUser(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //修改订单状态
    @FormUrlEncoded
    @POST("orderstatus/")
    Flowable<SimpleResponse<BaseBean>> PatriarchPay(@Field("order_id") String order_id, @Field("order_type") String order_type);

    //修改手机号
    @FormUrlEncoded
    @POST("set_user_phone/changephone")
    Flowable<SimpleResponse<NullBean>> postChangePhone(@Field("phone") String phone, @Field("verify") String verify);

    //设置手机号
    @FormUrlEncoded
    @POST("set_user_phone/changephone/")
    Flowable<SimpleResponse<NullBean>> postChangeUserPhone(@Field("phone") String phone, @Field("user_id") String user_id, @Field("verify") String verify,@Field("userguid") String userguid);

    //我的订阅
    @FormUrlEncoded
    @POST("my_subscribe/")
    Flowable<SimpleResponse<SubscribeBean>> postSubscribe(@Field("user_id") String user_id, @Field("userguid") String userguid, @Field("subject_id") String subject_id);

    //订阅详情
    @GET("get_subscribe_detail/{id}")
    Flowable<SimpleResponse<SubscribeDetailBean>> getSubscribeDetail(@Path("id") String id);

    //通知消息列表
    @FormUrlEncoded
    @POST("news/")
    Flowable<SimpleResponse<NewsBean>> getNewsList(@Field("user_id") String user_id, @Field("userguid") String userguid);

    //题目纠错
    @FormUrlEncoded
    @POST("errorrecovery/details")
    Flowable<SimpleResponse<BaseBean>> postErrorRecovery(@Field("subject_id") int subject_id, @Field("user_id") int user_id, @Field("userguid") String userguid, @Field("name") String name, @Field("itemid") int itemid, @Field("content") String content, @Field("itemtype") int itemtype);

    //题目纠错上传图片
    @Multipart
    @POST("errorrecovery/{error_id}")
    Flowable<SimpleResponse<UploadPicBean>> errorRecoveryImg(@Path("error_id") String error_id, @Part MultipartBody.Part file);

    //设置科目管理
    @FormUrlEncoded
    @POST("mysubject/")
    Flowable<SimpleResponse<MySubjectBean>> postMySubject(@Field("userguid") String userguid, @Field("user_id") int user_id, @Field("subject_id") int subject_id, @Field("type") int type, @Field("pageindex") int pageindex);

    //删除通知消息
    @FormUrlEncoded
    @POST("news/delete")
    Flowable<SimpleResponse<BaseBean>> deleteNew(@Field("user_id") String user_id, @Field("news_id") String news_id);

    //导图列表
    @FormUrlEncoded
    @POST("formula/list")
    Flowable<SimpleResponse<FormulaListBean>> postFormulaList(@Field("subject_id") int subject_id, @Field("user_id") int user_id, @Field("userguid") String userguid);

    //导图列表我的关注
    @FormUrlEncoded
    @POST("formula/mylist")
    Flowable<SimpleResponse<FormulaAttentionBean>> postFormulaMyList(@Field("subject_id") int subject_id, @Field("user_id") int user_id, @Field("userguid") String userguid, @Field("pageindex") int pageindex);


    //导图详情
    @FormUrlEncoded
    @POST("formula/details")
    Flowable<SimpleResponse<FormulaDetailsBean>> postFormulaDetails(@Field("thread") int thread, @Field("user_id") int user_id, @Field("userguid") String userguid);

    //订阅需要的科目和类型
    @GET("subject/type")
    Flowable<SimpleResponse<TypeListBean>> getSubscribeTypeForDrop();

    //自定义提高项目
    @FormUrlEncoded
    @POST("drawupkoproject/custom")
    Flowable<SimpleResponse<BaseBean>> setKOPlay(@Field("userguid") String userguid, @Field("user_id") int user_id, @Field("subject_id") String subject_id
            , @Field("title") String title
            , @Field("describe") String describe
            , @Field("project") String project);

    // 根据科目获取项目列表
    @FormUrlEncoded
    @POST("mykoproject/list")
    Flowable<SimpleResponse<KOPlanBean>> getKOList(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("subject_id") String subject_id);

    // 获取推荐提高项目
    @FormUrlEncoded
    @POST("koproject/recommend")
    Flowable<SimpleResponse<KOPlanBean>> getKoRecommed(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("subject_id") String subject_id);

    // 获取我的提高计划
    @FormUrlEncoded
    @POST("mykoproject/list")
    Flowable<SimpleResponse<KOPlanBean>> getMyKOList(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("type") String type);

    // 高考详情
    @FormUrlEncoded
    @POST("exam/details")
    Flowable<SimpleResponse<UnitDetailBean>> getExamDetail(@Field("subject_id") String subject_id,
                                                           @Field("user_id") int user_id,
                                                           @Field("userguid") String userguid);

    // 获取提高详情
    @FormUrlEncoded
    @POST("koproject/details")
    Flowable<SimpleResponse<KoDetailBean>> getKoDetail(@Field("user_id") int user_id,
                                                       @Field("userguid") String userguid,
                                                       @Field("thread") String thread);

    // 根据月份获取我的计划
    @FormUrlEncoded
    @POST("mykoproject/details")
    Flowable<SimpleResponse<KoDataBean>> getKoPlan(@Field("user_id") int user_id,
                                                   @Field("userguid") String userguid,
                                                   @Field("year") String year,
                                                   @Field("month") String month);

    //个人中心顶部广告
    @FormUrlEncoded
    @POST("banner/break")
    Flowable<SimpleResponse<ClassroomBannerBean>> getClassBanner(@Field("userguid") String userguid, @Field("user_id") int user_id);

    // 获取学生端推荐提高项目
    @FormUrlEncoded
    @POST("studentkoproject/recommend")
    Flowable<SimpleResponse<KOPlanBean>> getKoRecommedByStudent(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("subject_id") String subject_id);


    // 获取学生端提高项目
    @FormUrlEncoded
    @POST("studentkoproject/list")
    Flowable<SimpleResponse<KOPlanBean>> getStudentKOList(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("subject_id") String subject_id);


    // 根据项目获取题目列表
    @FormUrlEncoded
    @POST("koproject_question/list")
    Flowable<SimpleResponse<QuestionBean>> getQuestionList(@Field("knowledge") String knowledge, @Field("user_id") String user_id, @Field("userguid") String userguid, @Field("subject_id") String subject_id, @Field("difficulty") String difficulty, @Field("type") String type, @Field("best") String best, @Field("pageindex") int pageindex);


    //账号充值
    @FormUrlEncoded
    @POST("pay_list/money")
    Flowable<SimpleResponse<RechargeMoneyBean>> getRechargeMoneyList(@Field("userguid") String userguid, @Field("user_id") int user_id, @Field("type") int type);


    // 推荐成绩
    @FormUrlEncoded
    @POST("evaluate/knowledge")
    Flowable<SimpleResponse<UntilKnowledgeBean>> getUntilKnowledge(@Field("subject_id") String subject_id,
                                                                   @Field("user_id") int user_id,
                                                                   @Field("userguid") String userguid);


    // 单元详情
    @FormUrlEncoded
    @POST("exam/details")
    Flowable<SimpleResponse<UnitDetailBean>> getUntiDetail(@Field("subject_id") String subject_id,
                                                           @Field("know_id") String know_id,
                                                           @Field("user_id") int user_id,
                                                           @Field("userguid") String userguid);


    // 单元题目
    @FormUrlEncoded
    @POST("exam/answer")
    Flowable<SimpleResponse<ExampleResultBean>> getUnitExampleResult(@Field("user_id") int user_id,
                                                                     @Field("subject_id") int subject_id,
                                                                     @Field("know_id") int know_id,
                                                                     @Field("time") long time,
                                                                     @Field("paper") String paper,
                                                                     @Field("is_old") String is_old);


    // 高考题目
    @FormUrlEncoded
    @POST("exam/answer")
    Flowable<SimpleResponse<ExampleResultBean>> getGaokaoExampleResult(@Field("user_id") int user_id,
                                                                       @Field("subject_id") int subject_id,
                                                                       @Field("time") long time,
                                                                       @Field("paper") String paper,
                                                                       @Field("is_old") String is_old);


    //获取免费试卷列表
    @FormUrlEncoded
    @POST("locksubject/paper")
    Flowable<SimpleResponse<FreePagerBean>> getFreePaper(@Field("user_id") String user_id, @Field("userguid") String userguid);


    //获取高考时间
    @POST("siteconfig/collegetime")
    Flowable<SimpleResponse<GaoKaoTimeBean>> postCollegeTime();

    //获取鼓励展示信息
    @GET("encouragement/list")
    Flowable<SimpleResponse<EncouragementTextBean>> getEncouragementText();

    //获取鼓励图片
    @FormUrlEncoded
    @POST("encouragement/imglist")
    Flowable<SimpleResponse<EncouragementListBean>> postEncouragementImg(@Field("pageindex") int pageindex, @Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取鼓励分类列表
    @FormUrlEncoded
    @POST("encouragement/userencour")
    Flowable<SimpleResponse<EncouragementListBean>> postEncouragementText(@Field("pageindex") int pageindex, @Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取二级评论列表
    @FormUrlEncoded
    @POST("comments/twolist")
    Flowable<SimpleResponse<CommentOneBean>> postCommentTwo(@Field("id") String id, @Field("pageindex") int pageindex);

    //获取一级评论列表
    @FormUrlEncoded
    @POST("comments/onelist")
    Flowable<SimpleResponse<CommentOneBean>> postCommentOne(@Field("id") String id, @Field("pageindex") int pageindex, @Field("type") String type);

    //获取我的一级评论列表
    @FormUrlEncoded
    @POST("my_comments/onelist")
    Flowable<SimpleResponse<MyCommentsOneBean>> getMyCommentsOne(@Field("pageindex") int pageindex, @Field("type") int type, @Field("userguid") String userguid, @Field("user_id") int user_id);

    //评论
    @FormUrlEncoded
    @POST("comments/info")
    Flowable<SimpleResponse<GlobalCommentBodyBean>> postReplyComment(@Field("content") String content, @Field("star") String star, @Field("obj_id") String obj_id, @Field("type") String type, @Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取网页数据
    @GET("apphtml/{pagename}")
    Flowable<SimpleResponse<BaseDataBean>> getWebData(@Path("pagename") String pageName);

    //系统推荐项目
    @FormUrlEncoded
    @POST("jumpsubject/project")
    Flowable<SimpleResponse<JumpProjectBean>> postJumpProject(@Field("id") String id, @Field("type") int type);
    //知识点详情项目推荐
    @FormUrlEncoded
    @POST("jumpsubject/topic")
    Flowable<SimpleResponse<JumpTopicBean>> postJumpTopic(@Field("id") String id, @Field("type") int type);

    //推荐跳转系统学习
    @FormUrlEncoded
    @POST("jumpsubject/study")
    Flowable<SimpleResponse<JumpTopicBean>> postJumpSystem(@Field("id") String id, @Field("type") int type);

    //项目提高详情推荐跳转题库
    @FormUrlEncoded
    @POST("jumpsubject/question")
    Flowable<SimpleResponse<JumpSubjectBean>> postJumpsubject(@Field("id") String id, @Field("type") int type);

    //生成自己的二维码图片
    @FormUrlEncoded
    @POST("mycode/img")
    Flowable<SimpleResponse<MyCodeImgBean>> getMyCodeImg(@Field("userguid") String userguid, @Field("user_id") int user_id);

    //生成分享二维码图片
    @FormUrlEncoded
    @POST("mycode/make")
    Flowable<SimpleResponse<MyQrCodeImgBean>> makeMyCodeImg(@Field("userguid") String userguid, @Field("user_id") int user_id, @Field("img_id") String img_id, @Field("content") String content);

    //去支付接口
    @GET("create_order_v3/{orderId}")
    Flowable<SimpleResponse<BaseBean>> payBalance(@Path("orderId") String orderId);

    //页面操作
    @FormUrlEncoded
    @POST("operation/")
    Flowable<SimpleResponse<BaseBean>> doOperation(@Field("userguid") String userguid, @Field("user_id") int user_id, @Field("op_id") String op_id,
                                                   @Field("op_type") String op_type,
                                                   @Field("op_value") String op_value,
                                                   @Field("op_obj") String op_obj);

    //创建订单
    @FormUrlEncoded
    @POST("create_order_v3/")
    Flowable<SimpleResponse<CreateOrderBean>> createOrder(@Field("userguid") String userguid,
                                       @Field("user_id") int user_id,
                                       @Field("pay_type") String pay_type,
                                       @Field("pay_id") int pay_id,
                                       @Field("cash_id") int cash_id,
                                       @Field("is_money") int is_money,
                                       @Field("pay") int pay,
                                       @Field("is_usermoney") int is_usermoney);

    //获取式子计划分析页面
    @FormUrlEncoded
    @POST("koproject/schedule")
    Flowable<SimpleResponse<KoScheduleBean>> getKoScheduleList(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("thread") int thread);

    //式子计划打开时间页
    @FormUrlEncoded
    @POST("koproject/play")
    Flowable<SimpleResponse<KoPlayContentBean>> getKoPlayList(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("thread") int thread,@Field("date") String date);


    //系列播放列表
    @FormUrlEncoded
    @POST("topic/play")
    Flowable<SimpleResponse<TopicPlayBean>> getTopicPlayList(@Field("user_id") int user_id, @Field("userguid") String userguid, @Field("thread") int thread);

    //系统学习详情
    @FormUrlEncoded
    @POST("study/info")
    Flowable<SimpleResponse<TopicDetailBean>> postStudyDetail(@Field("thread") String thread, @Field("userguid") String userguid, @Field("user_id") int user_id);

    //系列详情
    @FormUrlEncoded
    @POST("topic/info")
    Flowable<SimpleResponse<TopicDetailBean>> postTopicDetail(@Field("thread") String thread, @Field("userguid") String userguid, @Field("user_id") int user_id);

    //获取试卷列表
    @FormUrlEncoded
    @POST("subject/paper")
    Flowable<SimpleResponse<TestPaperListBean>> getTestPaperList(@Field("user_id") int user_id, @Field("subject_id") String subject_id, @Field("area_id") String area_id, @Field("year") String year);

    //我的下载列表
    @FormUrlEncoded
    @POST("my_down_history/list")
    Flowable<SimpleResponse<DownloadBean>> postDownloadList(@Field("pageindex") int pageindex, @Field("userguid") String userguid, @Field("user_id") int user_id,
                                                            @Field("subject_id") int subject_id,
                                                            @Field("type") int type);
    //删除下载列表
    @FormUrlEncoded
    @POST("my_down_history/delete")
    Flowable<SimpleResponse<NullBean>> deleteDownload(@Field("thread") int thread,@Field("userguid") String userguid, @Field("user_id") int user_id);

}
