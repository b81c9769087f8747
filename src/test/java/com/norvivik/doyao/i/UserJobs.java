package com.norvivik.doyao.i;

import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.interlinkage.app.AppTestRunner;

import java.util.Random;

/** What the user-centre job tests share: an own phone number per test and an account on it. */
final class UserJobs {
	private UserJobs() {
	}

	/** A phone number no other test uses (the stand-in's state is shared by the whole JVM). */
	static String newPhone() {
		return "139" + String.format("%08d", new Random().nextInt(100000000));
	}

	/** The code the stand-in texted to the phone. */
	static String sms(String phone, String msgType) {
		return AppTestRunner.SERVER.smsCode(phone, msgType);
	}

	/** Registers the phone through the app's model and logs that account in. */
	static Account loggedIn(String phone, String password) throws Exception {
		UserModel m = UserModel.model();
		m.sendCodeMsg(phone, "10106");
		Account a = m.register(sms(phone, "10106"), phone, Passwords.password(password));
		AccountCache.getInstance().loginAccount(a);
		return a;
	}
}
