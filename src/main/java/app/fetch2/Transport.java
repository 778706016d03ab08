package app.fetch2;

import app.account.model.Flow2;
import app.database.ConfigHolder;
import app.map5.KClassRef;

/**
 * Source of data for a url; callers check accepts before calling open.
 */
public interface Transport {


    Flow2 open(Object url, ConfigHolder config);


    /**
     * @param url ссылка
     * @return Поддерживается ли схема
     */
    boolean accepts(Object url);


    KClassRef provideConfig();


}
