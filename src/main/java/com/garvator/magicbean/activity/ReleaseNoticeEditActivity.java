/*
 * Reuses the notice form of its base class to edit an existing guild notice. initView reads the
 * notice from the intent and copies its union id into the inherited sociatyId. initData then fills
 * the time and content fields from the same entity, so it relies on initView having run first.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;

import com.garvator.magicbean.model.UnionMessage;

/**
 * Description:修改公会公告
 */
public class ReleaseNoticeEditActivity extends BaseReleaseNoticeActivity {

    private UnionMessage sociatyNoticeManagerEntity;

    @Override
    protected void initView() {
        super.initView();
        setTitle("");
        commit.setText("");

        Intent intent = getIntent();
        if (intent != null) {
            sociatyNoticeManagerEntity = (UnionMessage) intent.getSerializableExtra("SOCIATY_NOTICE_ENTITY");
            sociatyId = sociatyNoticeManagerEntity.getUnionId();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The create time is shown as its plain string form, with no date formatting.
        time.setText(sociatyNoticeManagerEntity.getCreateTime() + "");
        editContent.setText(sociatyNoticeManagerEntity.getContent());
        // The cursor goes to the end of the existing text so the user continues editing from
        // there.
        editContent.setSelection(sociatyNoticeManagerEntity.getContent().length());
    }
}
