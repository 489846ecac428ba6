/*
 * Two constants; ordinal() gives IMAGE 0 and BUTTON 1.
 */
package com.pelredor.clds.hcxy.model;

public enum ImageType{
        /**
         * 选择图片类型
         */
        IMAGE,
        /**
         * 选择按钮类型
         */
        BUTTON
    }
