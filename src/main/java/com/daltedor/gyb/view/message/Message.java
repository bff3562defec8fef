package com.daltedor.gyb.view.message;

import com.daltedor.gyb.bean.HomePopsBean;

import java.util.List;

/**
 * EventBus event for the main screen: "toHome" and "toCourse" switch tabs, "posList" carries pop-ups.
 */
public class Message {
    private final String code;
    private final List<HomePopsBean> popsBeanList;

    public Message(String code, List<HomePopsBean> popsBeanList) {
        this.code = code;
        this.popsBeanList = popsBeanList;
    }

    public String getCode() {
        return code;
    }

    public List<HomePopsBean> getPopsBeanList() {
        return popsBeanList;
    }
}
