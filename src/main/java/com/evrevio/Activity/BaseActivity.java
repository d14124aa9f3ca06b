package com.evrevio.Activity;

import com.evrevio.network.SuperActivity;

/**
 * Base of SelectTypeActivity: the network base activity (message dialog, logout on an expired
 * token, JSON reply and click callbacks) under the name that screen uses.
 */
public abstract class BaseActivity extends SuperActivity {
}
