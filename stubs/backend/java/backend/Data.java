// Stand-in for the app's backend, which can't be had here: the in-memory state of the stand-in
// server, read from stubs/backend/data.json. Field names are the JSON names the app reads.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

final class Data {
    List<String> permissions = new ArrayList<>();
    List<Tenant> tenants = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Dic> dictionary = new ArrayList<>();
    List<Material> materials = new ArrayList<>();
    List<MatLoc> materialStockLocs = new ArrayList<>();
    List<Box> boxes = new ArrayList<>();
    List<DeliverTask> deliverTasks = new ArrayList<>();
    List<PickUp> pickUpRecords = new ArrayList<>();
    List<RefundTask> refundTasks = new ArrayList<>();
    List<TurnBox> turnoverBoxes = new ArrayList<>();
    List<Buffer> productBuffer = new ArrayList<>();
    List<MachineGroup> machineGroups = new ArrayList<>();
    List<Machine> machines = new ArrayList<>();
    List<TroubleType> troubleTypes = new ArrayList<>();
    List<TroubleCode> troubleCodes = new ArrayList<>();
    List<Order> maintainOrders = new ArrayList<>();
    List<SparePart> spareParts = new ArrayList<>();
    List<SpareLoc> sparePartStockLocs = new ArrayList<>();
    List<SpareStock> sparePartStocks = new ArrayList<>();
    List<SpareUse> sparePartUsedRecords = new ArrayList<>();
    List<JsonObject> sparePartStorageRecords = new ArrayList<>();
    List<WorkOrder> workOrders = new ArrayList<>();
    List<Pkg> packages = new ArrayList<>();
    List<LoadGroup> loadGroups = new ArrayList<>();
    List<PartCode> partCodes = new ArrayList<>();
    List<Report> reportRecords = new ArrayList<>();
    List<WipLoc> wipLocations = new ArrayList<>();
    List<WipStock> wipStocks = new ArrayList<>();
    List<AppVersion> appVersions = new ArrayList<>();

    static final class Tenant { int id; String tenancyName, name; boolean isActive; }

    /** card: the decimal card number the app reads from an NFC tag; empType: maintenance / operator. */
    static final class User {
        int id, tenantId;
        String userName, emailAddress, password, realName, card, empType;
        List<String> permissions = new ArrayList<>();
    }

    /** needLock is only set on LotoCode items. */
    static final class Dic { int id; String dicType, dicValue; Boolean needLock; }

    static final class Material { int id, materialType, prodDepartID; String materialCode, materialName, prodDepart, memo; }

    static final class MatLoc { int id; String materialStockLocCode; }

    static final class Box { int id, materialID, invQuantity, materialStockLocID; String boxNumber, batchNo, storageDateTime; }

    static final class DeliverTask { int id, materialID, quantity; String whReceiverName, callTime; boolean isRead; }

    static final class RefundTask { int id, materialID, refundQuantity; String refundWHName, materialRefundTime; boolean isComplete; }

    static final class PickUp {
        int id, callMaterialTaskID, materialID, materialPickUpUserID, pickUpQuantity;
        String boxNumber, materilStockLocCode, grantUserID;
        boolean isForce;
        transient Box box;
    }

    static final class TurnBox { int id, invQuantity, repairQuantity, scrapQuantity; String materialCode, materialName; }

    static final class Buffer { String boxCode, prodCode; int quantity; }

    static final class MachineGroup { int id, productDepartID; String machineGroupCode, machineGroupName; }

    static final class Machine { int id, machineGroupID; String machineName, machineCode; }

    static final class TroubleType { int id; String mainTroubleTypeName; }

    static final class TroubleCode { int id, mainTroubleTypeID; String mainTroubleCodeName; }

    static final class Order {
        int id, machineGroupID, mainTroubleTypeID, mainTroubleCodeID, maintainStatus, productDepartID;
        String reportEmpName, closeDownTime;
        boolean finished, locked;
        List<JsonObject> records = new ArrayList<>();
        JsonObject lock;
    }

    static final class SparePart {
        int id, sparePartGrade, sparePartInvNum, sparePartMinPurNum, sparePartPurCycle, sparePartRequireNum, sparePartSaftyStock;
        String sparePartCode, sparePartNamecn, sparePartNameen, sparePartPicName, sparePartStockloc, sparePartStorageRequirement,
                sparePartSupplier, sparePartType, sparePartType2, sparePartUnit, sparePartpnpur, sparePartpnsap;
        double sparePartUnitPrice;
    }

    static final class SpareLoc { int id; String spStockLocCode, memo; }

    static final class SpareStock { int sparePartID, sparePartStockLocID, quantity; }

    static final class SpareUse {
        int id, sparePartID, machineID, sparePartStockLocID, usedQuantity, maintainOrderID, productDepartID, userID;
        String usedTime;
    }

    static final class HuMaterial {
        int prodID, custID;
        String code, custCode, btwFile, remark;
        Boolean isDSA, isSLM, btwIsConst, btwHasBatchNo;
    }

    static final class WorkOrder { String productOrder; int bu; HuMaterial material; }

    static final class Pkg { String material, shortText, masterPIDescription; int targetQuantity; }

    static final class LoadGroup { String material, lG_Value, lG_Dec; }

    static final class PartCode { String material, partCode, plant; }

    static final class Report {
        int id, quantity, failCount;
        String productOrder, loadGroup, material, batch, syncTime, hu, productDepartID, partcoding;
        @SerializedName("package") String packageName;
        Boolean syncState;
    }

    static final class WipLoc { String materialStockLocCode, productDepartID; }

    static final class WipStock { String materialCode, materialStockLocCode, productDepartID; int quantity; }

    static final class AppVersion { String code, ver, updateContent, fileUrl, updateTime; }
}
