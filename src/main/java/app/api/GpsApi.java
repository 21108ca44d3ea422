/*
 * Declares the app's server calls as a Retrofit service. Each call is a POST to an ASMX-style web
 * service and returns an RxJava Observable that emits the reply converted to the listed entity, a
 * list of entities, a Boolean or an unparsed ResponseBody. Form-encoded calls turn their Map
 * entries into form fields; the other calls send a caller-built RequestBody or MultipartBody
 * unchanged. The Retrofit instance needs a converter for these types and an RxJava 2 call adapter,
 * and each request runs only when its Observable is subscribed. uploadFile posts to a full URL
 * given at call time, and postToPath posts to a path given at call time.
 */
package app.api;

import com.dorvoro.gps.entity.AccessRecordsEntity;
import com.dorvoro.gps.entity.AccountDetailEntity;
import com.dorvoro.gps.entity.AccountEntity;
import com.dorvoro.gps.entity.AddTrackEntity;
import com.dorvoro.gps.entity.AdminCountEntity;
import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.CodeEntity;
import com.dorvoro.gps.entity.CollectionFootEntity;
import com.dorvoro.gps.entity.ConsumeEntity;
import com.dorvoro.gps.entity.DeviceCountEntity;
import com.dorvoro.gps.entity.DeviceDetailEntity;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.entity.FenceEntity;
import com.dorvoro.gps.entity.GetGroupEntity;
import com.dorvoro.gps.entity.GroupEntity;
import com.dorvoro.gps.entity.GroupMembersEntity;
import com.dorvoro.gps.entity.GroupQcodeEntity;
import com.dorvoro.gps.entity.HomeDetailEntity;
import com.dorvoro.gps.entity.HomeEntity;
import com.dorvoro.gps.entity.MemberSetEntity;
import com.dorvoro.gps.entity.ModifyInfoEntity;
import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.ParentNodeEntity;
import com.dorvoro.gps.entity.ParkEntity;
import com.dorvoro.gps.entity.PayEntity;
import com.dorvoro.gps.entity.PhotoEntity;
import com.dorvoro.gps.entity.PushEntity;
import com.dorvoro.gps.entity.SearchEntity;
import com.dorvoro.gps.entity.SecretlyEntity;
import com.dorvoro.gps.entity.SimEntity;
import com.dorvoro.gps.entity.TaskDeviceEntity;
import com.dorvoro.gps.entity.TaskUserDetailEntity;
import com.dorvoro.gps.entity.TaskUserEntity;
import com.dorvoro.gps.entity.TemperatureEntity;
import com.dorvoro.gps.entity.TimeTrackingEntity;
import com.dorvoro.gps.entity.TimeTrackingInfoEntity;
import com.dorvoro.gps.entity.TrackEntity;
import com.dorvoro.gps.entity.TripEntity;
import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.gps.entity.VehicleEntity;
import com.dorvoro.gps.entity.WalletEntity;
import com.dorvoro.gps.entity.WxShareEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface GpsApi {
    //region app
    /**
     * 登录
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @FormUrlEncoded @POST("Appservice.asmx/LoginApp") Observable<UserEntity> loginApp(@FieldMap Map<String, Object> params);

    /**
     * 设置推送注册ID
     */
    @FormUrlEncoded @POST("AppService.asmx/SetRegistrationId") Observable<BaseData> setRegistrationId(@FieldMap Map<String, Object> params);

    /**
     * 获取统计数量
     */
    @FormUrlEncoded @POST("AppService.asmx/WxSpeical_GetTableCount") Observable<DeviceCountEntity> getSpecialTableCount(@FieldMap Map<String, Object> params);

    /**
     * 获取推送设置
     */
    @FormUrlEncoded @POST("AppService.asmx/GetPushFlag") Observable<PushEntity> getPushFlag(@FieldMap Map<String, Object> params);

    /**
     * 保存推送设置
     */
    @FormUrlEncoded @POST("AppService.asmx/SetPushFlag") Observable<PushEntity> setPushFlag(@FieldMap Map<String, Object> params);

    /**
     * 查询报警信息详情
     */
    @FormUrlEncoded @POST("AppService.asmx/GetAlarmList") Observable<AlarmEntity> getAlarmList(@FieldMap Map<String, Object> params);

    /**
     * 取消报警
     */
    @FormUrlEncoded @POST("AppService.asmx/CancelAlarm") Observable<AlarmEntity> cancelAlarm(@FieldMap Map<String, Object> params);

    /**
     * 查询时间轨迹List
     */
    @FormUrlEncoded @POST("AppService.asmx/GetTrackData2") Observable<TrackEntity> getTrackData(@FieldMap Map<String, Object> params);

    /**
     * 关注车辆
     */
    @FormUrlEncoded @POST("AppService.asmx/WxSpeical_AddFocusCar") Observable<ResponseBody> addFocusCar(@FieldMap Map<String, Object> params);

    /**
     * 取消关注
     */
    @FormUrlEncoded @POST("AppService.asmx/WxSpeical_DeleteFocusCar") Observable<ResponseBody> deleteFocusCar(@FieldMap Map<String, Object> params);

    /**
     * 发送验证码
     */
    @FormUrlEncoded @POST("AppService.asmx/SendSms") Observable<BaseData> sendSms(@FieldMap Map<String, Object> params);

    /**
     * 查询网点列表(WX）
     */
    @FormUrlEncoded @POST("Ver/2019/AppService.asmx/WxSpeical_GetNodeList") Observable<List<NodeEntity>> getNodeList(@FieldMap Map<String, Object> params);

    /**
     * 查询车牌号码
     */
    @FormUrlEncoded @POST("AppService.asmx/WxSpeical_SearchUser2") Observable<List<SearchEntity>> searchUsers(@FieldMap Map<String, Object> params);

    /**
     * 使用验证码重置密码
     */
    @POST("ver/2019/AppService.asmx/ResetPasswordByCode") Observable<BaseData> resetPasswordByCode(@Body RequestBody params);

    /**
     * 重置用户密码
     */
    @POST("ver/2019/AppService.asmx/ResetUserPassWord") Observable<BaseData> resetUserPassword(@Body RequestBody params);

    /**
     * 校验验证码
     */
    @POST("ver/2019/AppService.asmx/ValidateCode") Observable<BaseData> validateCode(@Body RequestBody params);

    /**
     * 修改个人信息
     */
    @FormUrlEncoded @POST("AppService.asmx/WxSaveUserInfo") Observable<BaseData> saveWxUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 登陆（token）
     */
    @FormUrlEncoded @POST("AppService.asmx/LoginByToken") Observable<UserEntity> loginByToken(@FieldMap Map<String, Object> params);

    /**
     * 查询轨迹List
     */
    @POST("Ver/2019/AppService.asmx/GetTripData") Observable<List<TripEntity>> getTripData(@Body RequestBody params);

    /**
     * 查询网点名称
     */
    @FormUrlEncoded @POST("Ver/2019/AppService.asmx/WxSpeical_GetHoldName") Observable<NodeEntity> getHoldName(@FieldMap Map<String, Object> params);

    /**
     * 查询车主信息
     */
    @POST("ver/2019/AppService.asmx/QueryUser") Observable<List<AccountEntity>> queryUsers(@Body RequestBody params);

    /**
     * 修改车主
     */
    @POST("Ver/2019/appservice.asmx/ModifyUser") Observable<BaseData> modifyUser(@Body RequestBody params);

    /**
     * 判断手机号是否已绑定车主
     */
    @POST("ver/2019/AppService.asmx/IsBindUserMobile") Observable<BaseData> isBindUserMobile(@Body RequestBody params);

    /**
     * Sends the caller-built body unchanged to ModifyDevicePresent under Ver/2019 and maps the
     * reply to BaseData. Because this is not a form-encoded call, no field names are set here, so
     * the body's content type and layout are fixed by whoever builds the RequestBody.
     */
    @POST("Ver/2019/appservice.asmx/ModifyDevicePresent") Observable<BaseData> modifyDevicePresent(@Body RequestBody params);

    /**
     * 查询设备
     */
    @POST("Ver/2019/AppService.asmx/QueryDevice") Observable<List<TaskDeviceEntity>> queryDevices(@Body RequestBody params);

    /**
     * 删除设备
     */
    @POST("ver/2019/appservice.asmx/DeleteDevice") Observable<BaseData> deleteDevice(@Body RequestBody params);

    /**
     * 获取设备详情
     */
    @POST("Ver/2019/appservice.asmx/QueryDeviceDetail") Observable<DeviceDetailEntity> queryDeviceDetail(@Body RequestBody params);

    /**
     * 获取网点详情
     */
    @POST("Ver/2019/appservice.asmx/QueryHoldDetail") Observable<TaskUserDetailEntity> queryHoldDetail(@Body RequestBody params);

    /**
     * 查询网点列表
     */
    @POST("ver/2019/AppService.asmx/QueryHold") Observable<List<TaskUserEntity>> queryHolds(@Body RequestBody params);

    /**
     * 删除网点
     */
    @POST("ver/2019/appservice.asmx/DeleteHold") Observable<BaseData> deleteHold(@Body RequestBody params);

    /**
     * 删除车主信息
     */
    @POST("ver/2019/appservice.asmx/DeleteUser") Observable<BaseData> deleteUser(@Body RequestBody params);

    /**
     * 校验用户手机号
     */
    @POST("ver/2019/AppService.asmx/CheckUserMobile") Observable<BaseData> checkUserMobile(@Body RequestBody params);

    /**
     * 判断手机号是否已注册
     */
    @POST("ver/2019/AppService.asmx/IsRegMobile") Observable<BaseData> isRegMobile(@Body RequestBody params);

    /**
     * 创建支付宝充值订单
     */
    @POST("Ver/2019/AppService.asmx/CreateAlipayOrder2") Observable<ResponseBody> createAlipayOrder(@Body RequestBody params);

    /**
     * 充值详情
     */
    @POST("Ver/2019/AppService.asmx/QueryWalletList") Observable<List<ConsumeEntity>> queryWalletList(@Body RequestBody params);

    /**
     * 钱包账户详情
     */
    @POST("Ver/2019/AppService.asmx/QueryWalletInfo") Observable<WalletEntity> queryWalletInfo(@Body RequestBody params);

    /**
     * 查询微信支付订单状态
     */
    @FormUrlEncoded @POST("Ver/2019/AppService.asmx/IsWxPaySuccess") Observable<PayEntity> isPaySuccess(@FieldMap Map<String, Object> params);

    /**
     * 查询车辆列表
     */
    @POST("Ver/2019/Appservice.asmx/QueryVehicleList") Observable<List<VehicleEntity>> queryVehicleList(@Body RequestBody params);

    /**
     * 查询借车记录
     */
    @POST("Ver/2019/AppService.asmx/QueryLendDetail") Observable<List<SecretlyEntity>> queryLendDetail(@Body RequestBody params);

    /**
     * 添加借车记录
     */
    @POST("Ver/2019/AppService.asmx/AddLendDetail") Observable<BaseData> addLendDetail(@Body RequestBody params);

    /**
     * 查询主页信息列表
     */
    @POST("Ver/2019/AppService.asmx/WxHomeData") Observable<HomeEntity> getHomeData(@Body RequestBody params);

    /**
     * 查询停车列表
     */
    @POST("Ver/2019/AppService.asmx/WxParkList") Observable<List<ParkEntity>> getParkList(@Body RequestBody params);

    /**
     * 查询用户详情
     */
    @POST("Ver/2019/appservice.asmx/QueryUserDetail") Observable<AccountDetailEntity> queryUserDetail(@Body RequestBody params);

    /**
     * 获取验证码
     */
    @POST("PPService.asmx/GetVCode") Observable<BaseData> getVerificationCode(@Body RequestBody params);

    /**
     * 登陆(验证码）
     */
    @FormUrlEncoded @POST("PPService.asmx/LoginByVCode") Observable<UserEntity> loginByVerificationCode(@FieldMap Map<String, Object> params);

    /**
     * 注册（验证码)
     */
    @FormUrlEncoded @POST("PPService.asmx/Regist") Observable<UserEntity> regist(@FieldMap Map<String, Object> params);
    //endregion

    //region pp
    /**
     * 注册校验
     */
    @POST("PPService.asmx/RegistCheck") Observable<CodeEntity> registCheck(@Body RequestBody params);

    /**
     * 查询网点信息
     */
    @FormUrlEncoded @POST("AppService.asmx/WxGetNodeInfo") Observable<ParentNodeEntity> getNodeInfo(@FieldMap Map<String, Object> params);

    /**
     * 设置防盗器
     */
    @POST("Ver/2019/AppService.asmx/SetDefense") Observable<BaseData> setDefenser(@Body RequestBody params);

    /**
     * 获取分享用户
     */
    @POST("Ver/2019/AppService.asmx//GetShareUser") Observable<WxShareEntity> getShareUser(@Body RequestBody params);

    /**
     * 获取分享链接
     */
    @POST("Ver/2019/AppService.asmx//GetShareLink") Observable<BaseData> getShareLink(@Body RequestBody params);

    /**
     * 修改网点
     */
    @POST("Ver/2019/appservice.asmx/ModifyHold") Observable<BaseData> modifyHold(@Body RequestBody params);

    /**
     * 保存我的中心点
     */
    @POST("Ver/2019/Appservice.asmx/SaveCenterCircle") Observable<FenceEntity> saveCenterCircle(@Body RequestBody params);

    /**
     * 获取电子围栏列表 我的中心点列表
     */
    @POST(" Ver/2019/Appservice.asmx/GetRegionCircleList") Observable<List<FenceEntity>> getRegionCircleList(@Body RequestBody params);

    /**
     * 删除中心点
     */
    @POST(" Ver/2019/Appservice.asmx/DeleteCenterCircle") Observable<BaseData> deleteCenterCircle(@Body RequestBody params);

    /**
     * 创建多笔订单
     */
    @POST("Ver/2019/Appservice.asmx/AddMultiOrder") Observable<ResponseBody> addMultiOrder(@Body RequestBody params);

    /**
     * 上传文件到指定地址
     */
    @Multipart @POST Observable<ResponseBody> uploadFile(@Url String url, @Part MultipartBody.Part file);

    /**
     * 向指定路径提交请求
     */
    @POST("{path}") Observable<HomeDetailEntity> postToPath(@Path(value = "path", encoded = true) String path, @Body RequestBody params);

    /**
     * 时间轨迹启动
     */
    @POST("PPService.asmx/TurnTraceMessage") Observable<TimeTrackingEntity> turnTraceMessage(@Body RequestBody params);

    /**
     * 根据轨迹时间段查询轨迹内容
     */
    @POST("PPService.asmx/GetActiveTrack") Observable<TimeTrackingInfoEntity> getActiveTrack(@Body RequestBody params);

    /**
     * 按群组查询设备轨迹数据
     */
    @POST("PPService.asmx/QueryTrackDataByGroupID") Observable<List<DeviceEntity>> queryTrackDataByGroupId(@Body RequestBody params);

    /**
     * 删除昵称
     */
    @POST("PPService.asmx/DelNoticeMobile") Observable<BaseData> deleteNoticeMobile(@Body RequestBody params);

    /**
     * 添加昵称
     */
    @POST("PPService.asmx/AddNoticeMobile") Observable<BaseData> addNoticeMobile(@Body RequestBody params);

    /**
     * 修改昵称
     */
    @POST("PPService.asmx/UpdateNoticeMobile") Observable<BaseData> updateNoticeMobile(@Body RequestBody params);

    /**
     * 获取报警号码昵称列表
     */
    @POST("PPService.asmx/GetNoticeList") Observable<List<AlarmNumberEntity>> getNoticeList(@Body RequestBody params);

    /**
     * 上传图片
     */
    @POST("PPService.asmx/UploadImg") Observable<PhotoEntity> uploadImg(@Body MultipartBody fileRequest);

    /**
     * 上传头像
     */
    @POST("PPService.asmx/UploadHeadImg") Observable<PhotoEntity> uploadHeadImg(@Body MultipartBody fileRequest);

    /**
     * 检查手机号是否已注册
     */
    @POST("PPService.asmx/ChechPhoneReg") Observable<BaseData> checkPhoneRegistered(@Body RequestBody params);

    /**
     * 修改登陆密码
     */
    @POST("PPService.asmx/UpdateUserPwd") Observable<BaseData> updateUserPassword(@Body RequestBody params);

    /**
     * 查询用户组成员
     */
    @POST("PPService.asmx/GetGroupMember") Observable<GroupMembersEntity> getGroupMembers(@Body RequestBody params);

    /**
     * 查询成员列表
     */
    @POST("PPService.asmx/GetMemberList") Observable<List<MemberSetEntity>> getMemberList(@Body RequestBody params);

    /**
     * 移除成员（移除普通用户）
     */
    @POST("PPService.asmx/DelMember") Observable<BaseData> deleteMember(@Body RequestBody params);

    /**
     * 创建分组群
     */
    @POST("PPService.asmx/AddGroupMain") Observable<BaseData> addGroupMain(@Body RequestBody params);

    /**
     * 根据群ID添加分组群
     */
    @POST("PPService.asmx/AddGroupMainByGroupID") Observable<BaseData> addGroupMainByGroupId(@Body RequestBody params);

    /**
     * 群主添加设备
     */
    @POST("PPService.asmx/GroupLeaderAddObjectId") Observable<BaseData> addGroupLeaderObject(@Body RequestBody params);

    /**
     * 修改群信息
     */
    @POST("PPService.asmx/UpdateGroupMainInfo") Observable<BaseData> updateGroupMainInfo(@Body RequestBody params);

    /**
     * 转赠群主
     */
    @POST("PPService.asmx/ChangeGroupLeader") Observable<BaseData> changeGroupLeader(@Body RequestBody params);

    /**
     * 解散群
     */
    @POST("PPService.asmx/DelGroupMain") Observable<BaseData> deleteGroupMain(@Body RequestBody params);

    /**
     * 退出分组群
     */
    @POST("PPService.asmx/DropOutGroupMainDevice") Observable<BaseData> dropOutGroupMainDevice(@Body RequestBody params);

    /**
     * 修改成员管理员权限
     */
    @POST("PPService.asmx/PP_ChangeMemberAdmin") Observable<BaseData> changeMemberAdmin(@Body RequestBody params);

    /**
     * 修改用户信息
     */
    @POST("PPService.asmx/UpdateUserInfo") Observable<ModifyInfoEntity> updateUserInfo(@Body RequestBody params);

    /**
     * 即时查询
     */
    @POST("Ver/2019/Appservice.asmx/RefreshLocation") Observable<Boolean> refreshLocation(@Body RequestBody params);

    /**
     * 查询账户可用设备数
     */
    @POST("PPService.asmx/GetAdminDeviceCount") Observable<AdminCountEntity> getAdminDeviceCount(@Body RequestBody params);

    /**
     * 更新群随机码
     */
    @POST("PPService.asmx/UpdateGroupMainRandom") Observable<GroupQcodeEntity> updateGroupMainRandom(@Body RequestBody params);

    /**
     * 根据随机码获取群ID
     */
    @POST("PPService.asmx/GetGroupIdByRandom") Observable<GetGroupEntity> getGroupIdByRandom(@Body RequestBody params);

    /**
     * 查询设备
     */
    @POST("PPService.asmx/GetDeviceList") Observable<List<DeviceManageEntity>> getDeviceList(@Body RequestBody params);

    /**
     * 绑定车辆
     */
    @POST("PPService.asmx/BindDevice") Observable<BaseData> bindDevice(@Body RequestBody params);

    /**
     * 监管车辆
     */
    @POST("PPService.asmx/BindOthersDevice") Observable<BaseData> bindOthersDevice(@Body RequestBody params);

    /**
     * 关注车辆列表
     */
    @POST("PPService.asmx/GetUserFavTrackList") Observable<List<CollectionFootEntity>> getUserFavTrackList(@Body RequestBody params);

    /**
     * 统计群组设备
     */
    @POST("PPService.asmx/CalculateDeviceByGroupID") Observable<GroupQcodeEntity> calculateDeviceByGroupId(@Body RequestBody params);

    /**
     * 修改设备
     */
    @POST("PPService.asmx/UpdateDevice") Observable<BaseData> updateDevice(@Body RequestBody params);

    /**
     * 查询可加入的设备
     */
    @POST("PPService.asmx/GetWillJoinDeviceList") Observable<List<DeviceManageEntity>> getWillJoinDeviceList(@Body RequestBody params);

    /**
     * 解绑设备
     */
    @POST("PPService.asmx/UnBindDevice") Observable<BaseData> unbindDevice(@Body RequestBody params);

    /**
     * 查询我的群组设备
     */
    @POST("PPService.asmx/GetMineGroupDevice") Observable<GroupMembersEntity> getMineGroupDevices(@Body RequestBody params);

    /**
     * 移出群组
     */
    @POST("PPService.asmx/DropOutMineGroupDevice") Observable<BaseData> dropOutMineGroupDevice(@Body RequestBody params);

    /**
     * 添加关注
     */
    @POST("PPService.asmx/AddUserFavTrack") Observable<AddTrackEntity> addUserFavTrack(@Body RequestBody params);

    /**
     * 取消关注
     */
    @POST("PPService.asmx/DelUserFavTrack") Observable<BaseData> deleteUserFavTrack(@Body RequestBody params);

    /**
     * 获取温感记录
     */
    @POST("PPService.asmx/GetTemperatures") Observable<List<TemperatureEntity>> getTemperatures(@Body RequestBody params);

    /**
     * 获取sim卡资料
     */
    @POST("PPService.asmx/GetSIM") Observable<SimEntity> getSim(@Body RequestBody params);

    /**
     * 查询创建的群组列表
     */
    @POST("PPService.asmx/GetCreateGroupMainList") Observable<List<GroupEntity>> getCreateGroupMainList(@Body RequestBody params);

    /**
     * 查询访问记录
     */
    @POST("PPService.asmx/GetAccessRecords") Observable<List<AccessRecordsEntity>> getAccessRecords(@Body RequestBody params);

    /**
     * 按设备查询轨迹数据及区域设备
     */
    @POST("Ver/2019/Appservice.asmx/QueryTrackDataAndRegionDeviceByObjectIDs") Observable<List<DeviceEntity>> queryTrackDataAndRegionDeviceByObjectIds(@Body RequestBody params);
    //endregion

    //region yth
    /**
     * 按设备查询轨迹数据及区域设备
     */
    @POST("Ver/2019/Appservice.asmx/QueryTrackDataAndRegionDeviceByObjectIDs") Observable<List<DeviceEntity>> queryTrackDataAndRegionDeviceByObjectIds2(@Body RequestBody params);
    //endregion
}
