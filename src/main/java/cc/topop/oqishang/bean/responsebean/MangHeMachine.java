package cc.topop.oqishang.bean.responsebean;

/**
 * A blind-box (盲盒) machine in the favourites list. Times are in seconds.
 *
 * Java for the same reason as Machine: its callers read the sale state as fields
 * (isOpenMoreNow, isEndTimeLessThanNow) and the reserve flag through is_reserve().
 */
public class MangHeMachine {
    public String name;
    public String cover_image;
    public Integer price;
    public Long open_time;
    public Long end_time;
    public Boolean is_reserve;

    public Boolean is_reserve() {
        return is_reserve;
    }

    /** Sale has not started yet: the opening time is still ahead. */
    public boolean isOpenMoreNow() {
        return open_time != null && open_time * 1000 > System.currentTimeMillis();
    }

    /** Sale is over: the end time has passed. Without an end time it never ends. */
    public boolean isEndTimeLessThanNow() {
        return end_time != null && end_time != 0 && end_time * 1000 < System.currentTimeMillis();
    }
}
