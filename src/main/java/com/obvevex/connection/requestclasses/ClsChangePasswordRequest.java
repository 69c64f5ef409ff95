/*
 * Holds the current password and the new password entered twice.
 */
package com.obvevex.connection.requestclasses;

public class ClsChangePasswordRequest{
	public String currentPassword;
	public String newPassword;
	public String newPasswordAgain;
}
