/*
 * Model for an API entry that holds a list of GoddessImage records, bound by ApiField to the key
 * "images".
 */
package com.garvator.magicbean.e;

import com.garvator.magicbean.common.annotation.ApiField;
import com.garvator.magicbean.common.base.model.BaseModel;

import java.util.List;

/**
 * A goddess entry with her pictures.
 */
public class GoddessEntity extends BaseModel {

    @ApiField("images")
    private List<GoddessImage> images;

    public List<GoddessImage> getImages() {
        return images;
    }
}
