/*
 * Declares the Retrofit HTTP contract the app uses to reach its backend: authentication and tenant
 * checks, dictionary and session data, spare-part and maintenance-order handling, material and
 * turnover-box inventory moves, report queries, work-in-progress storage and file uploads. Each
 * method maps one relative path to a call whose reply arrives as an RxJava Observable, so the
 * Retrofit instance needs an RxJava call adapter and a body converter. Paths under "Srv/…svc"
 * decode into BaseWcfEntity and all others into BaseEntity. Paged lists share the FilterText,
 * MaxResultCount and SkipCount query trio.
 */
package cn.lorleria.ma.net.api;

import cn.lorleria.ma.entity.Authenticate.AuthenticateRequest;
import cn.lorleria.ma.entity.Authenticate.AuthenticateResponse;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BasePagedEntity;
import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialFIFO.GetMaterialFIFOResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialIDByCode.GetMaterialIDByCodeResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialStockLocCodeById.GetMaterialStockLocCodeByIdResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialWHDeliverTasks.GetMaterialWHDeliverTasksResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetPickUpListByTaskIDResponse.GetPickUpListByTaskIDResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetRefundTasks.GetRefundTasksResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetUserByRFID.GetUserByRFIDResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageIn.MaterialStorageInRequest;
import cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageMove.MaterialStorageMoveRequest;
import cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageOut.MaterialStorageOutRequest;
import cn.lorleria.ma.entity.CallMaterial.Material.PickUp.PickUpRequest;
import cn.lorleria.ma.entity.CallMaterial.Material.SplitPackage.SplitPackageRequest;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.GetTOBoxPagedResponse;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.InvetoryInRequest;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.InvetoryOutRequest;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.entity.HUReport.GetLoadGroupListResponse.GetLoadGroupListResponse;
import cn.lorleria.ma.entity.HUReport.GetMaterialByNo.GetMaterialByNoResponse;
import cn.lorleria.ma.entity.HUReport.GetPackageListResponse.GetPackageListResponse;
import cn.lorleria.ma.entity.HUReport.GetPartCodeListResponse.GetPartCodeListResponse;
import cn.lorleria.ma.entity.HUReport.HUReportStorageQuery.HUReportStorageQueryResponse;
import cn.lorleria.ma.entity.HUReport.HUReportStorageReport.HUReportStorageReportRequest;
import cn.lorleria.ma.entity.IsTenantAvailable.IsTenantAvailableRequest;
import cn.lorleria.ma.entity.IsTenantAvailable.IsTenantAvailableResponse;
import cn.lorleria.ma.entity.Maintenance.APPSparePartUsed.APPSparePartUsedRequest;
import cn.lorleria.ma.entity.Maintenance.AddByMaintenance.AddByMaintenanceRequest;
import cn.lorleria.ma.entity.Maintenance.AddMaintainLock.AddMaintainLockRequest;
import cn.lorleria.ma.entity.Maintenance.AppSparePartStorage.AppSparePartStorageRequest;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.entity.Maintenance.GetMachineListByMachineGroupID.GetMachineListByMachineGroupIDResponse;
import cn.lorleria.ma.entity.Maintenance.GetMachinePaged.GetMachinePagedResponse;
import cn.lorleria.ma.entity.Maintenance.GetMainTroubleCodeListById.GetMainTroubleCodeListByIdResponse;
import cn.lorleria.ma.entity.Maintenance.GetMaintainOrderById.GetMaintainOrderByIdResponse;
import cn.lorleria.ma.entity.Maintenance.GetMaintainOrderList.GetMaintainOrderListResponse;
import cn.lorleria.ma.entity.Maintenance.GetSpareDepleteListByOrderID.GetSpareDepleteListByOrderIDResponse;
import cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp.GetSparePartPagedForAppResponse;
import cn.lorleria.ma.entity.Maintenance.UpdateMaintainOrderOrRecord.UpdateMaintainOrderOrRecordRequest;
import cn.lorleria.ma.entity.Maintenance.UpdateMaintainOrderOrRecord.UpdateMaintainOrderOrRecordResponse;
import cn.lorleria.ma.entity.RFIDAuthenticate.RFIDAuthenticateRequest;
import cn.lorleria.ma.entity.UpdateEntity;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.entity.WorkProgress.WorkProgressStorageIn.WorkProgressStorageInRequest;
import cn.lorleria.ma.entity.WorkProgress.WorkProgressStorageOut.WorkProgressStorageOutRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime, and with the standard RxJava adapter no
 * request goes out until the returned Observable is subscribed.
 */
public interface ApiCenter {

    /**
     * Goes to the WCF-style service, so the reply is unwrapped through BaseWcfEntity rather than
     * BaseEntity; code and ver are sent as query parameters, and Retrofit leaves a null String out
     * of the URL instead of sending it empty.
     */
    @GET("Srv/Base.svc/CheckUpdate")
    Observable<BaseWcfEntity<UpdateEntity>> CheckUpdate(@Query("Code") String code, @Query("Ver") String ver);

    /**
     * Takes no arguments; the item list sits inside BaseEntity, so callers unwrap the wrapper
     * before iterating the dictionary entries.
     */
    @GET("DicItem/GetAll")
    Observable<BaseEntity<List<GetAllResponse>>> GetAll();

    @GET("Session/GetUserConfigurations")
    Observable<BaseEntity<GetUserConfigurationsResponse>> GetUserConfigurations();

    /**
     * Another WCF-style GET that changes stock through query parameters alone; outQty is a
     * primitive int, so it is always sent, e.g. a zero still appears as "outQty=0".
     */
    @GET("Srv/Inv.svc/ProductBufferOut")
    Observable<BaseWcfEntity<String>> ProductBufferOut(@Query("boxCode") String boxCode, @Query("prodCode") String prodCode, @Query("outQty") int outQty, @Query("userName") String userName);

    /**
     * @param authenticateRequest 认证请求方法
     * @return 认证返回结果
     */
    @POST("TokenAuth/Authenticate")
    Observable<BaseEntity<AuthenticateResponse>> Authenticate(@Body AuthenticateRequest authenticateRequest);

    /**
     * @param rfidAuthenticateRequest 认证请求方法
     * @return 认证返回结果
     */
    @POST("TokenAuth/RFIDAuthenticate")
    Observable<BaseEntity<AuthenticateResponse>> RFIDAuthenticate(@Body RFIDAuthenticateRequest rfidAuthenticateRequest);

    /**
     * Posts the request object as the body, so the converter's serialization of
     * IsTenantAvailableRequest decides the JSON keys the server sees.
     */
    @POST("Account/IsTenantAvailable")
    Observable<BaseEntity<IsTenantAvailableResponse>> IsTenantAvailable(@Body IsTenantAvailableRequest isTenantAvailableRequest);

    /**
     * Only the annotation key "rfid" is sent on the wire; the Java parameter name rfID has no
     * effect on the request.
     */
    @GET("User/GetUserByRFID")
    Observable<BaseEntity<GetUserByRFIDResponse>> GetUserByRFID(@Query("rfid") String rfID);

    /**
     * The server time comes back as a plain String inside BaseEntity; turning it into a date is
     * left to the caller.
     */
    @GET("Session/GetServerDateTime")
    Observable<BaseEntity<String>> GetServerDateTime();

    // 备件仓库
    @GET("SparePartStockLoc/GetByCode")
    Observable<BaseEntity<GetLocationIDByCodeResponse>> GetSpareIDByCode(@Query("LocCode") String code, @Query("SparePartID") int sparePartID);

    /**
     * Returns the locations as a single String payload rather than a list, selected by the
     * SparePartID key.
     */
    @GET("SparePartStockLocMap/GetSparePartLocs")
    Observable<BaseEntity<String>> GetSparePartLocs(@Query("SparePartID") int id);

    /**
     * Paging is offset-based: SkipCount is the number of rows already fetched and MaxResultCount
     * the page size, so page 3 at 20 rows per page sends SkipCount=40 and MaxResultCount=20.
     */
    @GET("SparePart/GetPagedforApp")
    Observable<BaseEntity<BasePagedEntity<GetSparePartPagedForAppResponse>>> GetSparePartPagedForApp(@Query("FilterText") String filterText, @Query("MaxResultCount") int maxResultCount, @Query("SkipCount") int skipCount);

    /**
     * Fetches the spare parts consumed by one maintenance order, sending the order id under the
     * key "Id".
     */
    @GET("SparePartUsedRecord/GetListByMaintainOrderID")
    Observable<BaseEntity<List<GetSpareDepleteListByOrderIDResponse>>> GetSpareDepleteListByOrderID(@Query("Id") int id);

    // 保养单
    @GET("MaintainOrder/GetMaintainOrderList")
    Observable<BaseEntity<List<GetMaintainOrderListResponse>>> GetMaintainOrderList();

    /**
     * Loads a single maintenance order; the id goes as the "Id" query key, not as a path segment.
     */
    @GET("MaintainOrder/GetById")
    Observable<BaseEntity<GetMaintainOrderByIdResponse>> GetMaintainOrderById(@Query("Id") int id);

    /**
     * All three values travel as query parameters; isMaintenanceEMP is serialized as "true" or
     * "false", and the name comes back as a String.
     */
    @GET("MaintainOrder/GetEmpNameByNFCID")
    Observable<BaseEntity<String>> GetEmpNameByNFCID(@Query("NFCID") String NFCID,@Query("maintainOrderID") int maintainOrderID,@Query("isMaintenanceEMP") boolean isMaintenanceEMP);

    /**
     * The only PUT in the interface; the explicit header declares the body as JSON, and the reply
     * carries its own response type instead of a Boolean flag.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("MaintainOrder/UpdateMaintainOrderOrRecord")
    Observable<BaseEntity<UpdateMaintainOrderOrRecordResponse>> UpdateMaintainOrderOrRecord(@Body UpdateMaintainOrderOrRecordRequest updateMaintainOrderOrRecordRequest);

    /**
     * Calls the MainTroubleCode/GetList route, filtering by the "Id" query key and returning a
     * list.
     */
    @GET("MainTroubleCode/GetList")
    Observable<BaseEntity<List<GetMainTroubleCodeListByIdResponse>>> GetMainTroubleCodeListById(@Query("Id") int id);

    /**
     * BaseEntity<Void> means no payload is expected, so callers can rely only on the wrapper
     * itself, not on a result value.
     */
    @POST("MaintainOrder/AddMaintainLock")
    Observable<BaseEntity<Void>> AddMaintainLock(@Body AddMaintainLockRequest addMaintainLockRequest);

    // 备件使用记录
    @POST("SparePartUsedRecord/APPSparePartUsed")
    Observable<BaseEntity<Boolean>> APPSparePartUsed(@Body APPSparePartUsedRequest appSparePartUsedRequest);

    /**
     * Records spare-part usage for a maintenance job; the Boolean inside BaseEntity reports
     * whether the server accepted the record.
     */
    @POST("SparePartUsedRecord/AddByMaintenance")
    Observable<BaseEntity<Boolean>> AddByMaintenance(@Body AddByMaintenanceRequest addByMaintenanceRequest);

    /**
     * @param appSparePartStorageRequest 备件入库
     * @return 是否入库成功
     */
    @POST("SparePartStorageRecord/AppSparePartStorage")
    Observable<BaseEntity<Boolean>> AppSparePartStorage(@Body AppSparePartStorageRequest appSparePartStorageRequest);

    // 机台
    @GET("Machine/GetListByMachineGroupID")
    Observable<BaseEntity<List<GetMachineListByMachineGroupIDResponse>>> GetMachineListByMachineGroupID(@Query("Id") int id);

    /**
     * Same skip/take paging as the spare-part query, applied to machines; an empty filterText
     * still sends "FilterText=" while null leaves the key out.
     */
    @GET("Machine/GetPaged")
    Observable<BaseEntity<BasePagedEntity<GetMachinePagedResponse>>> GetMachinePaged(@Query("FilterText") String filterText, @Query("MaxResultCount") int maxResultCount, @Query("SkipCount") int skipCount);

    /**
     * @param pickUpRequest 请求拣货
     * @return 是否请求成功
     */
    @POST("MaterialInventory/PickUp")
    Observable<BaseEntity<Boolean>> PickUp(@Body PickUpRequest pickUpRequest);

    /**
     * @param materilaPickUpRecordId 拣货记录
     * @return 是否成功
     */
    @POST("MaterialInventory/UnPickUp")
    Observable<BaseEntity<Boolean>> UnPickUp(@Query("materilaPickUpRecordID") int materilaPickUpRecordId);

    /**
     * @param materialInventoryInRequest 物料入库
     * @return 是否成功
     */
    @POST("MaterialInventory/MaterialStorageIn")
    Observable<BaseEntity<Boolean>> MaterialStorageIn(@Body MaterialStorageInRequest materialInventoryInRequest);

    /**
     * @param taskid 领料任务 id
     * @return 是否请求成功
     */
    @POST("CallMaterialTask/MaterialWHDeliverTaskRead")
    Observable<BaseEntity<Boolean>> MaterialWHDeliverTaskRead(@Query("taskID") int taskid);

    /**
     * Outbound counterpart of MaterialStorageIn: posts the request body and gets only a Boolean
     * success flag back.
     */
    @POST("MaterialInventory/MaterialStorageOut")
    Observable<BaseEntity<Boolean>> MaterialStorageOut(@Body MaterialStorageOutRequest materialInventoryOutRequest);

    /**
     * @return 出货仓的领料任务列表
     */
    @GET("CallMaterialTask/GetMaterialWHDeliverTasks")
    Observable<BaseEntity<List<GetMaterialWHDeliverTasksResponse>>> GetMaterialWHDeliverTasks();

    /**
     * 根据任务 ID， 获取领料记录
     *
     * @param taskid 任务 ID
     * @return 返回领料记录
     */
    @GET("MaterialPickUpRecord/GetListByTaskID")
    Observable<BaseEntity<List<GetPickUpListByTaskIDResponse>>> GetPickUpListByTaskID(@Query("callMaterialTaskID") int taskid);

    /**
     * 根据物料 ID，获取先进先出的入库记录
     */
    @GET("MaterialInventory/GetMaterialFIFO")
    Observable<BaseEntity<GetMaterialFIFOResponse>> GetMaterialFIFO(@Query("materialID") int query);

    /**
     * Returns only a Boolean, so no details of the resulting packages come back from this call.
     */
    @POST("MaterialInventory/SplitPackage")
    Observable<BaseEntity<Boolean>> SplitPackage(@Body SplitPackageRequest splitRequest);

    /**
     * Posts a move request and returns a Boolean; the m prefix on the parameter name has no effect
     * on the request.
     */
    @POST("MaterialInventory/MaterialStorageMove")
    Observable<BaseEntity<Boolean>> MaterialStorageMove(@Body MaterialStorageMoveRequest mMaterialStorageMoveRequest);

    /**
     * Resolves a stock location by its numeric id, sent under the "Id" key.
     */
    @GET("MaterialStockLoc/GetByIdForApp")
    Observable<BaseEntity<GetMaterialStockLocCodeByIdResponse>> GetMaterialStockLocCodeById(@Query("Id") int query);

    /**
     * The Java parameter BoxNumber maps to the lower-case key "boxNumber"; only the annotation
     * string counts on the wire.
     */
    @GET("MaterialInventory/GetByBoxNumber")
    Observable<BaseEntity<GetByBoxNumberResponse>> GetMaterialInventoryByBoxNumber(@Query("boxNumber") String BoxNumber);

    /**
     * Lists refund tasks; pairs with RefundTaskComplete below, which closes one task by its id.
     */
    @GET("RefundMaterialTask/GetRefundTasks")
    Observable<BaseEntity<List<GetRefundTasksResponse>>> GetRefundTasks();

    /**
     * Like MaterialWHDeliverTaskRead and UnPickUp, this POST sends no body; the task id travels as
     * a query parameter instead.
     */
    @POST("RefundMaterialTask/RefundTaskComplete")
    Observable<BaseEntity<Boolean>> RefundTaskComplete(@Query("taskID") int taskid);

    /**
     * GetPartCodeList, GetLoadGroupList and GetPackageList share the filter plus material query
     * pair and each return a list wrapped in BaseEntity.
     */
    @GET("Report/GetPartCodeList")
    Observable<BaseEntity<List<GetPartCodeListResponse>>> GetPartCodeList(@Query("filter") String mPartRequest, @Query("material") String material);

    /**
     * @return 返回产线
     */
    @GET("Report/GetLoadGroupList")
    Observable<BaseEntity<List<GetLoadGroupListResponse>>> GetLoadGroupList(@Query("filter") String mLoadRequest, @Query("material") String material);

    /**
     * 获取包列表
     */
    @GET("Report/GetPackageList")
    Observable<BaseEntity<List<GetPackageListResponse>>> GetPackageList(@Query("filter") String mPackageRequest, @Query("material") String material);

    /**
     * @param filter 获取物料信息
     * @param bu     业务单元
     * @return 返回物料信息
     */
    @GET("Report/GetMaterialByNo")
    Observable<BaseEntity<GetMaterialByNoResponse>> GetMaterialByNo(@Query("filter") String filter, @Query("bu") int bu);

    /**
     * Posts the report quantities as a body and returns a Boolean; GetReportRecordList reads
     * recorded entries back by filter and bu.
     */
    @POST("Report/ReportQty")
    Observable<BaseEntity<Boolean>> ReportQty(@Body HUReportStorageReportRequest huReportStorageReportRequest);

    /**
     * Looks up a material through the materialCode query key and returns a single response object
     * rather than a list.
     */
    @GET("Material/GetByCode")
    Observable<BaseEntity<GetMaterialIDByCodeResponse>> GetMaterialByCode(@Query("materialCode") String materialCode);

    /**
     * 获取入库查询列表
     *
     * @param filter 入库筛选
     * @param bu     业务单元
     * @return 入库列表
     */
    @GET("Report/GetReportRecordList")
    Observable<BaseEntity<List<HUReportStorageQueryResponse>>> GetReportRecordList(@Query("filter") String filter, @Query("bu") int bu);

    /**
     * 获取投产箱列表
     */
    @GET("Material/GetTOBoxPaged")
    Observable<BaseEntity<BasePagedEntity<GetTOBoxPagedResponse>>> GetTOBoxPaged(@Query("FilterText") String filterText, @Query("MaxResultCount") int maxResultCount, @Query("SkipCount") int skipCount);

    /**
     * 投产箱入库
     */
    @POST("TurnoverBoxInventory/InvetoryIn")
    Observable<BaseEntity<Boolean>> InvetoryIn(@Body InvetoryInRequest request);

    /**
     * Outbound counterpart of InvetoryIn; the route is taken from the path string exactly as
     * written, not from the method name.
     */
    @POST("TurnoverBoxInventory/InvetoryOut")
    Observable<BaseEntity<Boolean>> InvetoryOut(@Body InvetoryOutRequest request);

    // ----------------------------在制品----------------------------------------

    @POST("WipInventory/MaterialStorageIn")
    Observable<BaseEntity<Boolean>> WipMaterialStorageIn(@Body WorkProgressStorageInRequest workProgressStorageInRequest);

    /**
     * The work-in-progress pair reuses the MaterialStorageIn and MaterialStorageOut route names
     * under the WipInventory prefix, so it differs from the material calls only by prefix and
     * request type.
     */
    @POST("WipInventory/MaterialStorageOut")
    Observable<BaseEntity<Boolean>> WipMaterialStorageOut(@Body WorkProgressStorageOutRequest workProgressStorageOutRequest);

    /**
     * @param file 上传文件
     * @return 上传结果
     */
    @Multipart
    @POST("Profile/UploadProfilePicture")
    Observable<BaseEntity<UploadEntity>> upload(@Part MultipartBody.Part file);

    @Multipart
    @POST("Profile/UploadCrashFile")
    Observable<BaseEntity<UploadEntity>> UploadCrashFile(@Part MultipartBody.Part file);
}
