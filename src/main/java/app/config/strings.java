/*
 * Exposes the string ids of the link-sent step: a first explanatory line, a second line for
 * account creation and another for password reset, and the no-email and open-mail texts.
 */
package app.config;

/**
 * Strings of the link-sent step.
 */
public final class strings {
	public static final int linkSentExplanatorFirst = R.string.link_sent_explanator_first;
	public static final int linkSentExplanatorSecondCreateAccount = R.string.link_sent_explanator_second_create_account;
	public static final int linkSentExplanatorSecondResetPassword = R.string.link_sent_explanator_second_reset_password;
	public static final int linkSentNoEmail = R.string.link_sent_no_email;
	public static final int linkSentOpenMail = R.string.link_sent_open_mail;
}
