/*
 * Holds an int Id, a String Code and an int NodeType through plain accessors; NodeType is an int,
 * matching LuBe's i_node_type but not the String one in MapInfo.DataBean.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

//判断节点的样式
public class NodeTypeInfo implements Serializable {

    private int Id;
    private String Code;
    private int NodeType;

    public int getNodeType() {
        return NodeType;
    }

    public void setNodeType(int nodeType) {
        NodeType = nodeType;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }


}
