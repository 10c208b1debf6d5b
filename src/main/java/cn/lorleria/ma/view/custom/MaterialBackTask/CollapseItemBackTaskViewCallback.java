package cn.lorleria.ma.view.custom.MaterialBackTask;

/**
 * The hosting activity implements this, since each row casts its own context to it.
 */
public interface CollapseItemBackTaskViewCallback {
    /**
     * 单击某个条目中的控件
     *
     * @param id 退料任务ID
     */
    void onClick(int id);
}
