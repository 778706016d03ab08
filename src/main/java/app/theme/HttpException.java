/*
 * Unchecked exception with the usual message and cause constructors, plus ones that build the
 * message from an int code or a Retrofit response.
 */
package app.theme;

import retrofit2.Response;

import java.util.Objects;

public class HttpException extends RuntimeException{

    public HttpException(){

    }

    public HttpException(String parameter){
        super(parameter);
    }

    public HttpException(Throwable parameter){
        super(parameter);
    }

    public HttpException(String parameter0,Throwable parameter1){
        super(parameter0,parameter1);
    }

    // Only code 25 carries a message; any other code leaves it empty.
    public HttpException(int parameter){
        super(parameter == 25 ? "Message was missing required fields.  (Lite runtime could not determine which fields were missing)." : null);
    }

    public HttpException(Response<?> respondResult) {
        // The message is "HTTP", the status code and the reason, for example "HTTP 404 Not Found";
        // a null response instead throws NullPointerException with "response == null".
        super("HTTP " + Objects.requireNonNull(respondResult, "response == null").code() + " " + respondResult.message());
    }
}
