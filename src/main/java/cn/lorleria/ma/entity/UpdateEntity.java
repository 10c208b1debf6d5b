/*
 * Read-only record of an available update: time, file link, notes, version, file size, a FileOSS
 * value and a flag for whether it is the latest.
 */
package cn.lorleria.ma.entity;

public class UpdateEntity {

    /**
     * UpdateContent : 更新说明1
     */

    private String UpdateTime;
    private String FileUrl;
    private String UpdateContent;
    private String Ver;
    private long FileSize;
    private String FileOSS;
    private Boolean IsLast;

    public String getFileOSS() {
        return FileOSS;
    }

    public long getFileSize() {
        return FileSize;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    /**
     * IsLast is a boxed Boolean and may be null, so unboxing the result to boolean can throw.
     */
    public Boolean getLast() {
        return IsLast;
    }

    public String getUpdateContent() {
        return UpdateContent;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getVer() {
        return Ver;
    }

    public class d{

    }

}
