/*
 * Empty class with no members and no state.
 */
package com.evrevio;

class MyApplicationNew_ComponentTreeDeps {
}
