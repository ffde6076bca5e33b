// Stand-in for the RxJava observer the app subscribes: a() completes, h(T) takes the result.
package g.a.a.g;

public abstract class a<T> {
    public abstract void a();

    public abstract void h(T t);

    public abstract void onError(Throwable e);
}
