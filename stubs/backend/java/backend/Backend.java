// Stand-in for the app's backend (an ABP-style REST API plus two WCF services), which can't be had
// here: answers every call the app makes from in-memory state seeded from data.json, and every
// write changes that state.
package backend;

import backend.Data.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Routes each request by its path inside handle, which is synchronized, so reads and writes of the
 * shared data, token table, file map and id counter happen one request at a time. Paths containing
 * /LPA/ are served from the in-memory file map, which the constructor fills with a generated PNG
 * for each spare-part picture and tenant. Paths ending in an app version's fileUrl get a generated
 * package. Otherwise the last two path segments form the route. Routes containing .svc/ are
 * answered in a {d:{Status,Msg,Data}} envelope, with Status 0 when a Fail is thrown. Any other
 * route must sit under its ABP prefix and needs a token issued by login unless it is listed in
 * ANON; it then goes through call, and the result or Fail is wrapped in ABP's success or error
 * envelope. Handlers reject input by throwing Fail (500 through fail and need), and new records
 * take ids from seq, starting at 10000.
 */
final class Backend {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final String FORCE = "Pages.VirtualApp.MaterialWarehouse.ForcedPickUp";
    static final Set<String> ANON = Set.of("Account/IsTenantAvailable", "TokenAuth/Authenticate",
            "TokenAuth/RFIDAuthenticate", "Session/GetUserConfigurations");

    record Req(String method, String path, Map<String, String> query, Headers headers, byte[] body) {}

    record Resp(int code, String type, byte[] body) {}

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    final Data d;
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    int seq = 10000;

    Backend(String json) {
        d = G.fromJson(json, Data.class);
        for (SparePart p : d.spareParts)
            if (!empty(p.sparePartPicName))
                for (Tenant t : d.tenants) files.put("LPA/Spare/" + t.id + "/" + p.sparePartPicName, png(p.id));
    }

    synchronized Resp handle(Req r) {
        String p = r.path();
        int lpa = p.indexOf("/LPA/");
        if (lpa >= 0) {
            byte[] f = files.get(p.substring(lpa + 1));
            return f == null ? abp(404, "文件不存在", false) : new Resp(200, p.endsWith(".png") ? "image/png" : "image/jpeg", f);
        }
        for (AppVersion v : d.appVersions)
            if (p.endsWith("/" + v.fileUrl)) return new Resp(200, "application/vnd.android.package-archive", apk(v));
        String[] s = p.split("/");
        String route = s.length < 2 ? p : s[s.length - 2] + "/" + s[s.length - 1];
        String auth = r.headers().getFirst("Authorization");
        User u = auth == null ? null : tokens.get(auth.replaceFirst("(?i)^Bearer\\s+", ""));
        if (route.contains(".svc/")) {
            Object data;
            try {
                if (route.equals("Base.svc/CheckUpdate")) data = checkUpdate(r);
                else if (route.equals("Inv.svc/ProductBufferOut")) data = bufferOut(r, u);
                else return abp(404, "未找到服务 " + route, false);
            } catch (Fail f) {
                return json(200, map("d", map("Status", 0, "Msg", f.getMessage())));
            }
            return json(200, map("d", map("Status", 1, "Msg", "成功", "Data", data)));
        }
        // ABP's paths: token auth under api/, the app services under api/services/app/, uploads at the root.
        String base = route.startsWith("TokenAuth/") ? "/api/" : route.startsWith("Profile/") ? "/" : "/api/services/app/";
        if (!p.endsWith(base + route)) return abp(404, "未找到 " + p, false);
        if (!ANON.contains(route) && u == null) return abp(401, "当前用户没有登录到系统！", true);
        try {
            Object res = call(route, r, u);
            return json(200, map("result", res, "success", true, "unAuthorizedRequest", false));
        } catch (Fail f) {
            return abp(f.code, f.getMessage(), false);
        }
    }

    Object call(String route, Req r, User u) {
        JsonObject b = r.body().length > 0 && !route.startsWith("Profile/")
                ? JsonParser.parseString(new String(r.body(), UTF_8)).getAsJsonObject() : new JsonObject();
        return switch (route) {
            case "Account/IsTenantAvailable" -> tenantAvailable(s(b, "tenancyName"));
            case "TokenAuth/Authenticate" -> authenticate(tenant(r), s(b, "userNameOrEmailAddress"), s(b, "password"));
            case "TokenAuth/RFIDAuthenticate" -> login(need(userByCard(tenant(r), s(b, "userRFID")), "卡号未绑定用户"));
            case "Session/GetUserConfigurations" -> configurations(u);
            case "Session/GetServerDateTime" -> LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS"));
            case "DicItem/GetAll" -> d.dictionary;
            case "User/GetUserByRFID" -> userInfo(userByCard(u.tenantId, q(r, "rfid")));
            case "Profile/UploadCrashFile" -> upload(r, u, "Crash");
            case "Profile/UploadProfilePicture" -> upload(r, u, "temp");
            // material warehouse
            case "Material/GetByCode" -> find(d.materials, m -> m.materialCode.equalsIgnoreCase(q(r, "materialCode")));
            case "MaterialStockLoc/GetByIdForApp" -> loc(qi(r, "Id"));
            case "MaterialInventory/GetByBoxNumber" -> boxJson(box(q(r, "boxNumber")));
            case "MaterialInventory/MaterialStorageIn" -> storageIn(b);
            case "MaterialInventory/MaterialStorageOut" -> storageOut(b);
            case "MaterialInventory/MaterialStorageMove" -> { box(s(b, "boxNumber")).materialStockLocID = loc(n(b, "materialStockLocID")).id; yield true; }
            case "MaterialInventory/SplitPackage" -> split(b);
            case "MaterialInventory/GetMaterialFIFO" -> fifo(qi(r, "materialID"));
            case "MaterialInventory/PickUp" -> pickUp(b, u);
            case "MaterialInventory/UnPickUp" -> unPickUp(qi(r, "materilaPickUpRecordID"));
            case "CallMaterialTask/GetMaterialWHDeliverTasks" -> d.deliverTasks.stream().map(t -> withMaterial(t, t.materialID)).toList();
            case "CallMaterialTask/MaterialWHDeliverTaskRead" -> { task(qi(r, "taskID")).isRead = true; yield true; }
            case "MaterialPickUpRecord/GetListByTaskID" -> all(d.pickUpRecords, p -> p.callMaterialTaskID == qi(r, "callMaterialTaskID"));
            case "RefundMaterialTask/GetRefundTasks" -> d.refundTasks.stream().filter(t -> !t.isComplete).map(t -> withMaterial(t, t.materialID)).toList();
            case "RefundMaterialTask/RefundTaskComplete" -> refundComplete(qi(r, "taskID"));
            // turnover boxes
            case "Material/GetTOBoxPaged" -> paged(all(d.turnoverBoxes, t -> has(q(r, "FilterText"), t.materialCode, t.materialName)), r);
            case "TurnoverBoxInventory/InvetoryIn" -> turnBox(b, 1, n(b, "invQuantity"));
            case "TurnoverBoxInventory/InvetoryOut" -> turnBox(b, -1, n(b, "outVQuantity"));
            // maintenance
            case "MaintainOrder/GetMaintainOrderList" -> d.maintainOrders.stream().filter(o -> !o.finished).map(this::orderJson).toList();
            case "MaintainOrder/GetById" -> orderById(qi(r, "Id"));
            case "MainTroubleCode/GetList" -> all(d.troubleCodes, c -> c.mainTroubleTypeID == qi(r, "Id"));
            case "MaintainOrder/UpdateMaintainOrderOrRecord" -> updateOrder(b);
            case "MaintainOrder/GetEmpNameByNFCID" -> empName(u, q(r, "NFCID"), "true".equalsIgnoreCase(q(r, "isMaintenanceEMP")));
            case "MaintainOrder/AddMaintainLock" -> addLock(b);
            case "Machine/GetListByMachineGroupID" -> all(d.machines, m -> m.machineGroupID == qi(r, "Id"));
            case "Machine/GetPaged" -> paged(d.machines.stream().filter(m -> has(q(r, "FilterText"), m.machineName, m.machineCode,
                    group(m.machineGroupID).machineGroupName)).map(m -> with(m, "machineGroup", group(m.machineGroupID))).toList(), r);
            case "SparePart/GetPagedforApp" -> paged(all(d.spareParts, p -> has(q(r, "FilterText"), p.sparePartCode, p.sparePartNamecn,
                    p.sparePartNameen, p.sparePartType, p.sparePartSupplier)).stream().map(this::sparePart).toList(), r);
            case "SparePartStockLocMap/GetSparePartLocs" -> sparePartLocs(qi(r, "SparePartID"));
            case "SparePartStockLoc/GetByCode" -> spareLocByCode(q(r, "LocCode"), qi(r, "SparePartID"));
            case "SparePartStorageRecord/AppSparePartStorage" -> spareIn(b, u);
            case "SparePartUsedRecord/APPSparePartUsed" -> spareUse(b, u, 0);
            case "SparePartUsedRecord/AddByMaintenance" -> spareUse(b, u, order(n(b, "maintainOrderID")).id);
            case "SparePartUsedRecord/GetListByMaintainOrderID" -> d.sparePartUsedRecords.stream().filter(x -> x.maintainOrderID == qi(r, "Id"))
                    .map(x -> map("sparePart", spare(x.sparePartID), "stockLocCode", spareLoc(x.sparePartStockLocID).spStockLocCode,
                            "quantity", x.usedQuantity)).toList();
            // HU report
            case "Report/GetMaterialByNo" -> Optional.ofNullable(workOrder(q(r, "filter"), String.valueOf(qi(r, "bu")))).map(w -> w.material).orElse(null);
            case "Report/GetPackageList" -> all(d.packages, x -> same(q(r, "material"), x.material) && has(q(r, "filter"), x.shortText, x.masterPIDescription));
            case "Report/GetLoadGroupList" -> all(d.loadGroups, x -> same(q(r, "material"), x.material) && has(q(r, "filter"), x.lG_Value, x.lG_Dec));
            case "Report/GetPartCodeList" -> all(d.partCodes, x -> same(q(r, "material"), x.material) && has(q(r, "filter"), x.partCode, x.plant));
            case "Report/ReportQty" -> reportQty(b);
            case "Report/GetReportRecordList" -> all(d.reportRecords, x -> x.productDepartID.equals(String.valueOf(qi(r, "bu")))
                    && has(q(r, "filter"), x.productOrder, x.material, x.batch, x.hu, x.packageName, x.loadGroup, x.partcoding));
            // work in progress
            case "WipInventory/MaterialStorageIn" -> wip(b, 1);
            case "WipInventory/MaterialStorageOut" -> wip(b, -1);
            default -> throw new Fail(404, "未找到接口 " + route);
        };
    }

    Object tenantAvailable(String name) {
        Tenant t = find(d.tenants, x -> x.tenancyName.equalsIgnoreCase(name));
        return t == null ? map("state", 3) : map("state", t.isActive ? 1 : 2, "tenantId", t.id);
    }

    Object authenticate(int tenant, String name, String password) {
        if (empty(name) || empty(password)) throw fail("请输入用户名和密码");
        User u = need(find(d.users, x -> x.tenantId == tenant && (name.equalsIgnoreCase(x.userName) || name.equalsIgnoreCase(x.emailAddress))), "用户不存在");
        if (!u.password.equals(password)) throw fail("密码错误");
        return login(u);
    }

    Object login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return map("accessToken", token, "userId", u.id, "userName", u.userName, "realName", u.realName);
    }

    User userByCard(int tenant, String card) {
        return find(d.users, x -> x.tenantId == tenant && x.card != null && x.card.equals(card));
    }

    static Object userInfo(User u) {
        return u == null ? null : map("id", u.id);
    }

    static boolean granted(User u, String permission) {
        return u.permissions.contains("*") || u.permissions.contains(permission);
    }

    Object configurations(User u) {
        Map<String, String> all = new LinkedHashMap<>(), granted = new LinkedHashMap<>();
        for (String p : d.permissions) {
            all.put(p, "true");
            if (u != null && granted(u, p)) granted.put(p, "true");
        }
        return map("auth", map("allPermissions", all, "grantedPermissions", granted));
    }

    /** Stores the multipart part "file" under LPA/folder/tenant/name, where the app's picture URLs point. */
    Object upload(Req r, User u, String folder) {
        byte[] body = r.body();
        String ct = String.valueOf(r.headers().getFirst("Content-Type"));
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw fail("未找到上传文件");
        byte[] bnd = ("--" + ct.substring(bi + 9).split(";")[0].replace("\"", "").trim()).getBytes(ISO_8859_1);
        for (int i = indexOf(body, bnd, 0); i >= 0; ) {
            int he = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), i);
            if (he < 0) break;
            int next = indexOf(body, bnd, he + 4);
            if (next < 0) break;
            String h = new String(body, i, he - i, UTF_8);
            if (h.contains("name=\"file\"")) {
                int fi = h.indexOf("filename=\"");
                String orig = fi < 0 ? "file" : h.substring(fi + 10, h.indexOf('"', fi + 10));
                String name = folder.equals("temp") ? System.currentTimeMillis() + "_" + (seq++) + orig.substring(Math.max(0, orig.lastIndexOf('.'))) : orig;
                files.put("LPA/" + folder + "/" + u.tenantId + "/" + name, Arrays.copyOfRange(body, he + 4, next - 2));
                return map("fileName", name);
            }
            i = next;
        }
        throw fail("未找到上传文件");
    }

    Object checkUpdate(Req r) {
        String code = q(r, "Code"), ver = q(r, "Ver");
        AppVersion v = need(find(d.appVersions, x -> x.code.equalsIgnoreCase(code)), "未找到更新代码" + code);
        return map("Ver", v.ver, "FileSize", apk(v).length, "UpdateContent", v.updateContent, "FileUrl", v.fileUrl,
                "UpdateTime", v.updateTime, "IsLast", compareVersions(ver, v.ver) >= 0);
    }

    static int compareVersions(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    static int num(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Returns one text line repeated 800 times, which makes the size depend on the version string
     * and keeps the download in step with FileSize in checkUpdate; unlike an Android package,
     * which is a zip archive, these bytes are plain text.
     */
    static byte[] apk(AppVersion v) {
        return ("MA stand-in update package " + v.ver + "\n").repeat(800).getBytes(UTF_8);
    }

    Object bufferOut(Req r, User u) {
        if (u == null) throw fail("当前用户没有登录到系统！");
        String box = q(r, "boxCode"), prod = q(r, "prodCode");
        int qty = qi(r, "outQty");
        need(find(d.turnoverBoxes, t -> t.materialCode.equalsIgnoreCase(box)), "周转箱不存在");
        Buffer b = need(find(d.productBuffer, x -> x.boxCode.equalsIgnoreCase(box) && x.prodCode.equalsIgnoreCase(prod)), "该周转箱缓存区无此产品");
        if (qty <= 0) throw fail("数量必须大于0");
        if (qty > b.quantity) throw fail("缓存区数量不足，现有" + b.quantity);
        b.quantity -= qty;
        return "出库成功，" + b.prodCode + "剩余" + b.quantity;
    }

    Material material(int id) { return find(d.materials, m -> m.id == id); }

    MatLoc loc(int id) { return need(find(d.materialStockLocs, l -> l.id == id), "库位不存在"); }

    Box box(String no) { return need(find(d.boxes, x -> x.boxNumber.equalsIgnoreCase(no)), "箱号不存在"); }

    DeliverTask task(int id) { return need(find(d.deliverTasks, t -> t.id == id), "送料任务不存在"); }

    JsonObject withMaterial(Object o, int materialID) { return with(o, "material", material(materialID)); }

    JsonObject boxJson(Box x) {
        JsonObject o = withMaterial(x, x.materialID);
        o.add("materialStockLoc", G.toJsonTree(find(d.materialStockLocs, l -> l.id == x.materialStockLocID)));
        return o;
    }

    Object storageIn(JsonObject b) {
        String no = s(b, "boxNumber");
        if (empty(no)) throw fail("请扫描箱号");
        if (find(d.boxes, x -> x.boxNumber.equalsIgnoreCase(no)) != null) throw fail("箱号已存在");
        Material m = need(material(n(b, "materialID")), "原料不存在");
        MatLoc l = loc(n(b, "materialStockLocID"));
        if (n(b, "quantity") <= 0) throw fail("数量必须大于0");
        Box x = G.fromJson(b, Box.class);
        x.id = seq++;
        x.invQuantity = n(b, "quantity");
        x.storageDateTime = date(b.get("storageInDate"));
        d.boxes.add(x);
        return true;
    }

    Object storageOut(JsonObject b) {
        Box x = box(s(b, "boxNumber"));
        int q = n(b, "quantity");
        if (q <= 0) throw fail("数量必须大于0");
        if (q > x.invQuantity) throw fail("库存不足");
        x.invQuantity -= q;
        if (x.invQuantity == 0) d.boxes.remove(x);
        return true;
    }

    Object split(JsonObject b) {
        Box x = need(find(d.boxes, y -> y.id == n(b, "materialInvID")), "箱号不存在");
        String no = s(b, "splitBoxNo");
        if (empty(no)) throw fail("请扫描分包箱号");
        if (find(d.boxes, y -> y.boxNumber.equalsIgnoreCase(no)) != null) throw fail("箱号已存在");
        int q = n(b, "splitQty");
        if (q <= 0) throw fail("数量必须大于0");
        if (q >= x.invQuantity) throw fail("分包数量必须小于原箱数量");
        Box y = G.fromJson(G.toJson(x), Box.class);
        y.id = seq++;
        y.boxNumber = no;
        y.invQuantity = q;
        x.invQuantity -= q;
        d.boxes.add(y);
        return true;
    }

    String earliest(int materialID) {
        return d.boxes.stream().filter(x -> x.materialID == materialID && x.invQuantity > 0)
                .map(x -> x.storageDateTime).min(Comparator.naturalOrder()).orElse(null);
    }

    Object fifo(int materialID) {
        Material m = need(material(materialID), "原料不存在");
        String e = earliest(materialID);
        return map("materialCode", m.materialCode, "materialName", m.materialName, "hasInv", e != null, "earliestDate", e);
    }

    /** Takes the whole box out for a delivery task; a box later than the earliest day needs isForce and a granting user. */
    Object pickUp(JsonObject b, User u) {
        DeliverTask t = task(n(b, "callMaterialTaskID"));
        Box x = box(s(b, "boxNumber"));
        if (x.materialID != t.materialID) throw fail("领取原料与送料任务不一致");
        boolean force = b.has("isForce") && b.get("isForce").getAsBoolean();
        String grant = s(b, "grantUserID");
        if (!day(x.storageDateTime).equals(day(earliest(x.materialID)))) {
            if (!force) throw fail("违反先进先出规则");
            User g = need(find(d.users, y -> String.valueOf(y.id).equals(grant)), "请刷卡授权");
            if (!granted(g, FORCE)) throw fail("授权人无强制出库权限");
        }
        PickUp p = G.fromJson(b, PickUp.class);
        p.id = seq++;
        p.boxNumber = x.boxNumber;
        p.materialID = x.materialID;
        p.materialPickUpUserID = n(b, "pickUpUserID") != 0 ? n(b, "pickUpUserID") : u.id;
        p.pickUpQuantity = x.invQuantity;
        p.materilStockLocCode = loc(x.materialStockLocID).materialStockLocCode;
        p.box = x;
        d.boxes.remove(x);
        d.pickUpRecords.add(p);
        return true;
    }

    Object unPickUp(int id) {
        PickUp p = need(find(d.pickUpRecords, x -> x.id == id), "领料记录不存在");
        d.pickUpRecords.remove(p);
        d.boxes.add(p.box);
        return true;
    }

    Object refundComplete(int id) {
        RefundTask t = need(find(d.refundTasks, x -> x.id == id), "退料任务不存在");
        if (t.isComplete) throw fail("退料任务已完成");
        t.isComplete = true;
        return true;
    }

    Object turnBox(JsonObject b, int sign, int main) {
        TurnBox t = need(find(d.turnoverBoxes, x -> x.id == n(b, "materialID")), "周转箱不存在");
        int repair = n(b, "repairQuantity"), scrap = n(b, "scrapQuantity");
        if (main < 0 || repair < 0 || scrap < 0) throw fail("数量不能为负数");
        if (sign < 0 && (main > t.invQuantity || repair > t.repairQuantity || scrap > t.scrapQuantity))
            throw fail("库存不足，现有" + t.invQuantity + "，维修" + t.repairQuantity + "，报废" + t.scrapQuantity);
        t.invQuantity += sign * main;
        t.repairQuantity += sign * repair;
        t.scrapQuantity += sign * scrap;
        return true;
    }

    Order order(int id) { return need(find(d.maintainOrders, o -> o.id == id), "工单不存在"); }

    MachineGroup group(int id) { return find(d.machineGroups, g -> g.id == id); }

    JsonObject orderJson(Order o) {
        return G.toJsonTree(map("id", o.id, "maintainStatus", o.maintainStatus, "reportEmpName", o.reportEmpName,
                "mainTroubleType", find(d.troubleTypes, t -> t.id == o.mainTroubleTypeID), "machineGroup", group(o.machineGroupID))).getAsJsonObject();
    }

    Object orderById(int id) {
        Order o = order(id);
        JsonObject j = orderJson(o);
        j.addProperty("serverTime", now());
        j.addProperty("closeDownTime", o.closeDownTime);
        j.addProperty("mainTroubleCodeID", o.mainTroubleCodeID);
        j.addProperty("machineGroupID", o.machineGroupID);
        j.add("productDepart", G.toJsonTree(map("id", o.productDepartID)));
        return j;
    }

    /** Records the work; result 75 finishes the order. A lock is needed when the LOTO type asks for one and the order has none yet. */
    Object updateOrder(JsonObject b) {
        Order o = order(n(b, "maintainOrderId"));
        if (o.finished) throw fail("工单已完成");
        TroubleCode c = need(find(d.troubleCodes, x -> x.id == n(b, "mainTroubleCodeID")), "请选择故障代码");
        Dic loto = need(find(d.dictionary, x -> x.id == n(b, "lotoCode") && "LotoCode".equals(x.dicType)), "请选择LOTO类型");
        int result = n(b, "maintainResult");
        if (result != 25 && result != 50 && result != 75) throw fail("维修结果无效");
        if (result != 75 && empty(s(b, "unfinishedReason"))) throw fail("请选择未完成原因");
        o.mainTroubleCodeID = c.id;
        o.maintainStatus = result;
        o.finished = result == 75;
        b.addProperty("recordTime", now());
        o.records.add(b);
        return map("isNeedLock", Boolean.TRUE.equals(loto.needLock) && !o.locked);
    }

    Object empName(User u, String card, boolean maintenance) {
        User e = need(userByCard(u.tenantId, card), "卡号不存在");
        if (!(maintenance ? "maintenance" : "operator").equals(e.empType)) throw fail(maintenance ? "该卡不是维修人员" : "该卡不是操作人员");
        return e.realName;
    }

    Object addLock(JsonObject b) {
        Order o = order(n(b, "maintainOrderID"));
        if (empty(s(b, "empName1"))) throw fail("请刷维修人员卡");
        if (empty(s(b, "empName2"))) throw fail("请刷操作人员卡");
        if (empty(s(b, "lockPicName"))) throw fail("请拍摄现场照片");
        b.addProperty("lockTime", now());
        o.lock = b;
        o.locked = true;
        return null;
    }

    SparePart spare(int id) { return need(find(d.spareParts, p -> p.id == id), "备件不存在"); }

    SpareLoc spareLoc(int id) { return need(find(d.sparePartStockLocs, l -> l.id == id), "库位不存在"); }

    SpareStock stock(int part, int loc) { return find(d.sparePartStocks, s -> s.sparePartID == part && s.sparePartStockLocID == loc); }

    String sparePartLocs(int part) {
        return d.sparePartStocks.stream().filter(s -> s.sparePartID == part && s.quantity > 0)
                .map(s -> spareLoc(s.sparePartStockLocID).spStockLocCode).collect(Collectors.joining(","));
    }

    SparePart sparePart(SparePart p) {
        p.sparePartInvNum = d.sparePartStocks.stream().filter(s -> s.sparePartID == p.id).mapToInt(s -> s.quantity).sum();
        p.sparePartStockloc = sparePartLocs(p.id);
        return p;
    }

    Object spareLocByCode(String code, int part) {
        SpareLoc l = need(find(d.sparePartStockLocs, x -> x.spStockLocCode.equalsIgnoreCase(code)), "库位不存在");
        SpareStock s = stock(part, l.id);
        return map("id", l.id, "spStockLocCode", l.spStockLocCode, "memo", l.memo, "invQTY", s == null ? 0 : s.quantity);
    }

    /** Adds stock at a location; a freshly uploaded picture (LPA/temp) becomes the part's picture (LPA/Spare). */
    Object spareIn(JsonObject b, User u) {
        SparePart p = spare(n(b, "sparePartID"));
        SpareLoc l = spareLoc(n(b, "sparePartStockLocID"));
        int q = n(b, "inQuantity");
        if (q <= 0) throw fail("数量必须大于0");
        if (b.has("price") && b.get("price").getAsDouble() < 0) throw fail("单价不能为负数");
        SpareStock s = stock(p.id, l.id);
        if (s == null) {
            s = new SpareStock();
            s.sparePartID = p.id;
            s.sparePartStockLocID = l.id;
            d.sparePartStocks.add(s);
        }
        s.quantity += q;
        String pic = s(b, "sparePartPicName");
        byte[] f = empty(pic) ? null : files.remove("LPA/temp/" + u.tenantId + "/" + pic);
        if (f != null) {
            files.put("LPA/Spare/" + u.tenantId + "/" + pic, f);
            p.sparePartPicName = pic;
        }
        b.addProperty("userID", u.id);
        b.addProperty("storageTime", now());
        d.sparePartStorageRecords.add(b);
        return true;
    }

    Object spareUse(JsonObject b, User u, int orderID) {
        SparePart p = spare(n(b, "sparePartID"));
        SpareLoc l = spareLoc(n(b, "sparePartStockLocID"));
        need(find(d.machines, m -> m.id == n(b, "machineID")), "设备不存在");
        int q = n(b, "usedQuantity");
        if (q <= 0) throw fail("数量必须大于0");
        SpareStock s = stock(p.id, l.id);
        if (s == null || s.quantity < q) throw fail("库存不足，" + l.spStockLocCode + "现有" + (s == null ? 0 : s.quantity));
        s.quantity -= q;
        SpareUse x = G.fromJson(b, SpareUse.class);
        x.id = seq++;
        x.maintainOrderID = orderID;
        x.userID = u.id;
        x.usedTime = now();
        d.sparePartUsedRecords.add(x);
        return true;
    }

    WorkOrder workOrder(String no, String bu) {
        return find(d.workOrders, w -> w.productOrder.equalsIgnoreCase(no) && String.valueOf(w.bu).equals(bu));
    }

    Object reportQty(JsonObject b) {
        WorkOrder w = need(workOrder(s(b, "productOrder"), s(b, "productDepartID")), "工单不存在");
        if (n(b, "quantity") <= 0) throw fail("数量必须大于0");
        if (empty(s(b, "package"))) throw fail("请选择包装方式");
        Report x = G.fromJson(b, Report.class);
        x.id = seq++;
        x.productOrder = w.productOrder;
        x.partcoding = s(b, "partCode");
        if (empty(x.material)) x.material = w.material.code;
        if (x.syncState == null) x.syncState = false;
        if (empty(x.syncTime)) x.syncTime = now();
        if (x.hu == null) x.hu = "";
        d.reportRecords.add(0, x);
        return true;
    }

    Object wip(JsonObject b, int sign) {
        String code = s(b, "materialCode"), loc = s(b, "materialStockLocCode"), dept = s(b, "productDepartID");
        int q = n(b, "quantity");
        Material m = need(find(d.materials, x -> x.materialCode.equalsIgnoreCase(code)), "物料不存在");
        WipLoc l = need(find(d.wipLocations, x -> x.materialStockLocCode.equalsIgnoreCase(loc) && x.productDepartID.equals(dept)), "库位不存在");
        if (q <= 0) throw fail("数量必须大于0");
        WipStock s = find(d.wipStocks, x -> x.materialCode.equals(m.materialCode) && x.materialStockLocCode.equals(l.materialStockLocCode) && x.productDepartID.equals(dept));
        if (sign < 0 && (s == null || s.quantity < q)) throw fail("库存不足，现有" + (s == null ? 0 : s.quantity));
        if (s == null) {
            s = G.fromJson(b, WipStock.class);
            s.materialCode = m.materialCode;
            s.materialStockLocCode = l.materialStockLocCode;
            s.quantity = 0;
            d.wipStocks.add(s);
        }
        s.quantity += sign * q;
        return true;
    }

    static Fail fail(String msg) { return new Fail(500, msg); }

    static <T> T need(T v, String msg) {
        if (v == null) throw fail(msg);
        return v;
    }

    static <T> T find(List<T> l, Predicate<T> p) { return l.stream().filter(p).findFirst().orElse(null); }

    static <T> List<T> all(List<T> l, Predicate<T> p) { return l.stream().filter(p).toList(); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static JsonObject with(Object o, String key, Object value) {
        JsonObject j = G.toJsonTree(o).getAsJsonObject();
        j.add(key, G.toJsonTree(value));
        return j;
    }

    static Object paged(List<?> l, Req r) {
        int skip = Math.max(0, qi(r, "SkipCount")), max = qi(r, "MaxResultCount");
        List<?> page = l.subList(Math.min(skip, l.size()), max <= 0 ? l.size() : Math.min(l.size(), skip + max));
        return map("totalCount", l.size(), "items", page);
    }

    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    /** True when the filter is empty or one of the values contains it. */
    static boolean has(String filter, String... values) {
        if (empty(filter)) return true;
        for (String v : values) if (v != null && v.toLowerCase().contains(filter.trim().toLowerCase())) return true;
        return false;
    }

    static boolean same(String filter, String value) { return empty(filter) || filter.equalsIgnoreCase(value); }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int n(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String q(Req r, String k) {
        for (Map.Entry<String, String> e : r.query().entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
        return null;
    }

    static int qi(Req r, String k) {
        try {
            return Integer.parseInt(q(r, k).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    int tenant(Req r) {
        try {
            return Integer.parseInt(r.headers().getFirst("Abp.TenantId").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")); }

    static String day(String dateTime) { return dateTime == null ? "" : dateTime.substring(0, Math.min(10, dateTime.length())); }

    /** A java.util.Date as Gson writes it on the app side, as yyyy-MM-ddTHH:mm:ss; now when absent or unreadable. */
    static String date(JsonElement e) {
        try {
            Date dt = G.fromJson(e.isJsonPrimitive() ? G.toJsonTree(e.getAsString().replace('\u202f', ' ')) : e, Date.class);
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(dt);
        } catch (RuntimeException ex) {
            return now();
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] png(int seed) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(seed * 0.17f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException ex) {
            throw new IllegalStateException(ex);
        }
        return out.toByteArray();
    }

    static Resp json(int code, Object o) {
        return new Resp(code, "application/json; charset=utf-8", G.toJson(o).getBytes(UTF_8));
    }

    static Resp abp(int code, String msg, boolean unauthorized) {
        return json(code, map("success", false, "error", map("message", msg), "unAuthorizedRequest", unauthorized));
    }
}
