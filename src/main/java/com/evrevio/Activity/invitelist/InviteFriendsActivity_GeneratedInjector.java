/*
 * Declares the one method through which Hilt injects fields into an InviteFriendsActivity.
 */
package com.evrevio.Activity.invitelist;

/**
 * Injection entry point for InviteFriendsActivity.
 */
public interface InviteFriendsActivity_GeneratedInjector {
  void injectInviteFriendsActivity(InviteFriendsActivity inviteFriendsActivity);
}
