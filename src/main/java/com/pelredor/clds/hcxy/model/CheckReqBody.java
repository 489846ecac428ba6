/*
 * Wraps one nested DtoBean holding two strings, reached through getDto and setDto; dto stays null
 * until set.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class CheckReqBody implements Serializable {

    private DtoBean dto;

    public DtoBean getDto() {
        return dto;
    }

    public void setDto(DtoBean dto) {
        this.dto = dto;
    }

    /**
     * Does not implement Serializable, so Java serialization of the outer object succeeds only
     * while dto is null.
     */
    public static class DtoBean {
        private String Mobile;
        private String SourceNum;

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getSourceNum() {
            return SourceNum;
        }

        public void setSourceNum(String SourceNum) {
            this.SourceNum = SourceNum;
        }
    }
}
