package app;

import com.iflytek.inputmethod.service.data.interfaces.OnSimpleFinishListener;

/**
 * What a candidate-bar handler message carries: its data, who hears the result and anything
 * else the message needs.
 */
public class MessageArgs<T> {

    public T payload;
    public OnSimpleFinishListener listener;
    public Object extra;
}
