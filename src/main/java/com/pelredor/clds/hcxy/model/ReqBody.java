/*
 * OkHttp RequestBody subclass that carries search parameters in a nested DtoBean: ids, a keyword,
 * region and node ids, map coordinates and an optional page descriptor. The body methods
 * themselves produce no media type and write no bytes, so the dto field reaches a request only
 * through code that reads getDto(). Every value in DtoBean, including ids and page numbers, is a
 * String.
 */
package com.pelredor.clds.hcxy.model;

import android.support.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ReqBody extends RequestBody {
    /**
     * Null until setDto is called; nothing in this class reads it.
     */
    private DtoBean dto;

    public DtoBean getDto() {
        return dto;
    }

    public void setDto(DtoBean dto) {
        this.dto = dto;
    }

    /**
     * Returning null means OkHttp attaches no Content-Type header for this body.
     */
    @Nullable
    @Override
    public MediaType contentType() {
        return null;
    }

    /**
     * Nothing is written to the sink, so this body contributes zero bytes on its own, and the dto
     * is not encoded here.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }

    /**
     * Static nested class, so it can be built without a ReqBody instance. Fields are declared
     * among the accessors, and Java does not care about declaration order.
     */
    public static class DtoBean {

        private String i_btsl_identifier;
        /**
         * Set to false explicitly; it is read through isPage() and written through setPage().
         */
        private boolean IsPage = false;
        private String search_key_word;

        public String getI_btsl_identifier() {
            return i_btsl_identifier;
        }

        public void setI_btsl_identifier(String i_btsl_identifier) {
            this.i_btsl_identifier = i_btsl_identifier;
        }

        public String getSearch_key_word() {
            return search_key_word;
        }

        public void setSearch_key_word(String search_key_word) {
            this.search_key_word = search_key_word;
        }

        public String getI_co_identifier() {
            return i_co_identifier;
        }

        public void setI_co_identifier(String i_co_identifier) {
            this.i_co_identifier = i_co_identifier;
        }

        public String getI_p_identifier() {
            return i_p_identifier;
        }

        public void setI_p_identifier(String i_p_identifier) {
            this.i_p_identifier = i_p_identifier;
        }

        /**
         * i_p_identifier, i_c_identifier and i_co_identifier are Strings here, but ints in
         * Prepare, so values need converting when copied between the two.
         */
        private String i_p_identifier;

        public String getI_c_identifier() {
            return i_c_identifier;
        }

        public void setI_c_identifier(String i_c_identifier) {
            this.i_c_identifier = i_c_identifier;
        }

        private String i_c_identifier;
        private String i_co_identifier;
        private String nvc_resource_node;
        private String i_node_type;

        public String getI_node_type() {
            return i_node_type;
        }

        public void setI_node_type(String i_node_type) {
            this.i_node_type = i_node_type;
        }

        public String getNvc_resource_node() {
            return nvc_resource_node;
        }

        public void setNvc_resource_node(String nvc_resource_node) {
            this.nvc_resource_node = nvc_resource_node;
        }

        private String BaiduMapY;
        private String BaiduMapX;
        /**
         * Null until setThePage is called, so callers must guard against null before reading
         * paging values.
         */
        private ThePageBean ThePage;

        public String getBaiduMapY() {
            return BaiduMapY;
        }

        public void setBaiduMapY(String baiduMapY) {
            BaiduMapY = baiduMapY;
        }

        public String getBaiduMapX() {
            return BaiduMapX;
        }

        public void setBaiduMapX(String baiduMapX) {
            BaiduMapX = baiduMapX;
        }

        public boolean isPage() {
            return IsPage;
        }

        public void setPage(boolean page) {
            IsPage = page;
        }

        public ThePageBean getThePage() {
            return ThePage;
        }

        public void setThePage(ThePageBean bean) {
            ThePage = bean;
        }

        /**
         * Both paging values are Strings, e.g. "1" and "10", with no range or numeric check, so a
         * non-numeric value passes through unchanged.
         */
        public static class ThePageBean {
            private String CurrentPage;
            private String PageSize;

            public String getCurrentPage() {
                return CurrentPage;
            }

            public void setCurrentPage(String currentPage) {
                CurrentPage = currentPage;
            }

            public String getPageSize() {
                return PageSize;
            }

            public void setPageSize(String pageSize) {
                PageSize = pageSize;
            }
        }


    }
}
