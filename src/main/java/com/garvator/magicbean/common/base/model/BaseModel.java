package com.garvator.magicbean.common.base.model;

import java.io.Serializable;

/**
 * 接口返回模型的基类，字段以 {@link com.garvator.magicbean.common.annotation.ApiField} 标注
 */
public class BaseModel implements Serializable {
}
