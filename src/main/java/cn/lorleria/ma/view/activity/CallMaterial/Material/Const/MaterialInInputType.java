package cn.lorleria.ma.view.activity.CallMaterial.Material.Const;

/**
 * Scan input stages; ordinals follow the numbers in the comments, BoxCode 0 and MaterialCode 2.
 */
public enum MaterialInInputType {

    //0 箱码 刚进入
    BoxCode,
    //一次扫描【箱码-物料】
    BoxCode1,
    //2 需要输入物料编码或者扫描 刚刚添加完物料
    MaterialCode,
    //点击[物料]输入框开始录入(库位)---待录入完提交
    MaterialLocCode
}
