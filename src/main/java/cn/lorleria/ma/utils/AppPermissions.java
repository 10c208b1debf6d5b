package cn.lorleria.ma.utils;

import cn.lorleria.ma.view.activity.CallMaterial.Material.MaterialActivity;
import cn.lorleria.ma.view.activity.CallMaterial.Product.ProductActivity;
import cn.lorleria.ma.view.activity.CallMaterial.TurnBox.TurnBoxActivity;
import cn.lorleria.ma.view.activity.HUReport.HUReportActivity;
import cn.lorleria.ma.view.activity.Maintenance.MaintenanceActivity;
import cn.lorleria.ma.view.activity.WorkProgress.WorkProgressActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's modules (one hub screen each) and the permission that opens each of them.
 */
public class AppPermissions {

    public static class Module {
        public String title;
        public Class<?> cls;
        public String permission;

        public Module(String title, Class<?> cls, String permission) {
            this.title = title;
            this.cls = cls;
            this.permission = permission;
        }
    }

    private static final List<Module> modules = new ArrayList<>();

    static {
        init();
    }

    public static void init() {
        modules.clear();
        modules.add(new Module("原料仓库", MaterialActivity.class, "Pages.VirtualApp.MaterialWarehouse"));
        modules.add(new Module("周转箱", TurnBoxActivity.class, "Pages.VirtualApp.TurnoverBox"));
        modules.add(new Module("成品拉动", ProductActivity.class, "Pages.VirtualApp.ProductPull"));
        modules.add(new Module("设备维修", MaintenanceActivity.class, "Pages.VirtualApp.Maintenance"));
        modules.add(new Module("HU报工", HUReportActivity.class, "Pages.VirtualApp.HUReport"));
        modules.add(new Module("在制品库存", WorkProgressActivity.class, "Pages.VirtualApp.WorkProgress"));
    }

    /**
     * The modules whose permission the user has been granted.
     */
    public static List<Module> checkPermissions() {
        List<Module> list = new ArrayList<>();
        for (Module module : modules) {
            if (Constant.grantedPermissions.containsKey(module.permission)) {
                list.add(module);
            }
        }
        return list;
    }

    /**
     * The module screen saved under "AuthPath" (its simple class name).
     */
    public static Class<?> getAuthPath(String simpleName) {
        for (Module module : modules) {
            if (module.cls.getSimpleName().equals(simpleName)) {
                return module.cls;
            }
        }
        return null;
    }

    /**
     * Items of the hubs' exit sheet, in the order their handlers use: 0 switch module, 1 log out,
     * 2 quit.
     */
    public static List<String> getExits() {
        return Arrays.asList("切换模块", "注销登录", "退出应用");
    }
}
