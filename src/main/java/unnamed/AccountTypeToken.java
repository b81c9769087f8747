/*
 * Subclasses Gson's TypeToken so its captured type argument is Account.
 */
package unnamed;

import com.norvivik.doyao.i.model.Account;
import com.google.gson.reflect.TypeToken;

public final class AccountTypeToken extends TypeToken<Account> {
}
