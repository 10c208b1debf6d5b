package cn.lorleria.ma.entity;

/**
 * Answer of an upload: the name the server stored the file under.
 */
public class UploadEntity {

    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
