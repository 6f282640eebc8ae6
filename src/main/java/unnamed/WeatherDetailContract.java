package unnamed;

/** The weather detail screens; the 45-day detail screen's view is the one of FortyFiveDaysContract. */
public interface WeatherDetailContract {
    interface View extends FortyFiveDaysContract.View {
    }
}
