package ru.wb.quatalio.Utils;

import io.reactivex.Flowable;

/**
 * An app-level failure that callers tell apart by its Error kind rather than by its message.
 */
public class CustomException extends Exception {
    public enum Error {
        IS_REFRESHING_TOKEN,
        USER_IS_NOT_DRIVER,
        EMPTY_USER_LOCALE_DATABASE;

        public CustomException errorThrowable() {
            return new CustomException(this);
        }

        /**
         * A Flowable that fails with this kind, for use as a fallback such as switchIfEmpty.
         */
        public <T> Flowable<T> errorRx() {
            return Flowable.error(errorThrowable());
        }
    }

    private final Error error;

    public CustomException(Error error) {
        super(error.name());
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
