package cn.lorleria.ma.utils;

import cn.lorleria.ma.entity.GetAll.GetAllResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the dictionary loaded after login or start and picks the items of one dictionary type.
 */
public class DicUtil {
    private static DicUtil instance;

    /**
     * All dictionary items, as DicItem/GetAll returned them.
     */
    public List<GetAllResponse> dic = new ArrayList<>();

    public static DicUtil getInstance() {
        if (instance == null) {
            instance = new DicUtil();
        }
        return instance;
    }

    /**
     * Items of the given type, in loaded order; an empty list when there are none.
     */
    public List<GetAllResponse> getDic(String type) {
        return getExcludeDic(type);
    }

    /**
     * Items of the given type whose value is none of the excluded values.
     */
    public List<GetAllResponse> getExcludeDic(String type, String... excluded) {
        List<GetAllResponse> list = new ArrayList<>();
        if (dic == null) return list;
        List<String> excludedList = Arrays.asList(excluded);
        for (GetAllResponse item : dic) {
            if (type.equals(item.getDicType()) && !excludedList.contains(item.getDicValue())) {
                list.add(item);
            }
        }
        return list;
    }
}
