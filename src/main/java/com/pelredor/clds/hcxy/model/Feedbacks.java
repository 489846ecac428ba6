/*
 * Holds one feedback entry: the submitted text, a reply and its text, a voice path and duration,
 * submit and reply times, and source fields such as platform, node type, source number and
 * version. It is a plain mutable holder, not Serializable, with no logic linking the reply fields
 * to each other.
 */
package com.pelredor.clds.hcxy.model;

public class Feedbacks {

    private int i_feedback_identifier;
    private int i_ui_identifier;
    private String nvc_feedback_description;
    /**
     * Each time appears twice, as a dt_ and an nvc_ String; the class stores both independently
     * and never derives one from the other, so setting one leaves the other unchanged.
     */
    private String dt_submit_time;
    private String nvc_submit_time;
    /**
     * Two reply indicators exist, the int i_reply and the boolean is_reply; nothing here keeps
     * them consistent, so check which one the rest of the program reads before changing either.
     */
    private int i_reply;
    private String nvc_reply_description;
    /**
     * Int default is 0, so a record with no duration set cannot be told apart from one whose
     * duration was set to 0.
     */
    private int i_voice_duration_call;
    private String nvc_voice_path;
    private String dt_reply_time;
    private String nvc_reply_time;
    /**
     * The accessors isIs_reply and setIs_reply expose this as a bean property named is_reply.
     */
    private boolean is_reply;
    private String nvc_resource_platform;
    private int i_node_type;
    private String nvc_source_num;
    /**
     * Version is kept as a String, so comparing two values is textual unless a caller parses them.
     */
    private String version;

    public int getI_feedback_identifier() {
        return i_feedback_identifier;
    }

    public void setI_feedback_identifier(int i_feedback_identifier) {
        this.i_feedback_identifier = i_feedback_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public String getNvc_feedback_description() {
        return nvc_feedback_description;
    }

    public void setNvc_feedback_description(String nvc_feedback_description) {
        this.nvc_feedback_description = nvc_feedback_description;
    }

    public String getDt_submit_time() {
        return dt_submit_time;
    }

    public void setDt_submit_time(String dt_submit_time) {
        this.dt_submit_time = dt_submit_time;
    }

    public String getNvc_submit_time() {
        return nvc_submit_time;
    }

    public void setNvc_submit_time(String nvc_submit_time) {
        this.nvc_submit_time = nvc_submit_time;
    }

    public int getI_reply() {
        return i_reply;
    }

    public void setI_reply(int i_reply) {
        this.i_reply = i_reply;
    }

    public String getNvc_reply_description() {
        return nvc_reply_description;
    }

    public void setNvc_reply_description(String nvc_reply_description) {
        this.nvc_reply_description = nvc_reply_description;
    }

    public int getI_voice_duration_call() {
        return i_voice_duration_call;
    }

    public void setI_voice_duration_call(int i_voice_duration_call) {
        this.i_voice_duration_call = i_voice_duration_call;
    }

    public String getNvc_voice_path() {
        return nvc_voice_path;
    }

    public void setNvc_voice_path(String nvc_voice_path) {
        this.nvc_voice_path = nvc_voice_path;
    }

    public String getDt_reply_time() {
        return dt_reply_time;
    }

    public void setDt_reply_time(String dt_reply_time) {
        this.dt_reply_time = dt_reply_time;
    }

    public String getNvc_reply_time() {
        return nvc_reply_time;
    }

    public void setNvc_reply_time(String nvc_reply_time) {
        this.nvc_reply_time = nvc_reply_time;
    }

    public boolean isIs_reply() {
        return is_reply;
    }

    public void setIs_reply(boolean is_reply) {
        this.is_reply = is_reply;
    }

    public String getNvc_resource_platform() {
        return nvc_resource_platform;
    }

    public void setNvc_resource_platform(String nvc_resource_platform) {
        this.nvc_resource_platform = nvc_resource_platform;
    }

    public int getI_node_type() {
        return i_node_type;
    }

    public void setI_node_type(int i_node_type) {
        this.i_node_type = i_node_type;
    }

    public String getNvc_source_num() {
        return nvc_source_num;
    }

    public void setNvc_source_num(String nvc_source_num) {
        this.nvc_source_num = nvc_source_num;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
