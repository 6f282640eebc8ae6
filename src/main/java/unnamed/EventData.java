/*
 * A plain mutable bean of seven String properties, each a private field with a getter and a
 * setter. Fields start null, setters store the value as given, and nothing is checked or derived,
 * so reading a field that was never set gives null.
 */
package unnamed;

/**
 * One analytics event as EventTracker builds it: the page, the event and the element it is about.
 */
public class EventData {
    private String pageId;
    private String eventCode;
    private String eventName;
    private String elementContent;
    private String pageTitle;
    /**
     * elementPosition is a String like the rest, so a numeric position has to be turned into text
     * before it is set.
     */
    private String elementPosition;
    private String elementType;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getElementContent() {
        return elementContent;
    }

    public void setElementContent(String elementContent) {
        this.elementContent = elementContent;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getElementPosition() {
        return elementPosition;
    }

    public void setElementPosition(String elementPosition) {
        this.elementPosition = elementPosition;
    }

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }
}
