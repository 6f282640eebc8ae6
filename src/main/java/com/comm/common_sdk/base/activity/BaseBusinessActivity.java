package com.comm.common_sdk.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the other version's screens that have no presenter: they set up their own content. */
public abstract class BaseBusinessActivity extends AppCompatActivity {
}
