/*
 * Holds the data of one user in static String fields, each with a static getter and setter, so all
 * code in the process shares a single current user. Every field starts as null except Status,
 * which starts as "0". Because the fields are public, values change through the setters or by
 * direct assignment. Nothing here parses or validates: flags, numbers and timestamps stay exactly
 * the strings they were set to.
 */
package at.lorbenex.mobile.oehv.data;

/**
 * Every member is static, so creating a User object gives no separate copy of the data. All
 * readers see the same values.
 */
public class User {


    /**
     * This is the only field given a starting value. getStatus returns "0" until setStatus is
     * called.
     */
    public static String Status = "0";
    /**
     * Holds the session id string as given. Nothing in this class resets it, so it keeps its value
     * until it is set again, possibly to null.
     */
    public static String Jsessionid;
    /**
     * Kept only in memory. Preferences stores its own Username and Password in the preferences
     * file, and this class does not read or write those.
     */
    public static String Username;
    public static String Password;
    public static String Text;
    /**
     * This field is lowercase, like fullname, so its setter has to write User.lastname: the
     * parameter has the same name.
     */
    public static String lastname;
    public static String Datetimeemailchanged;
    /**
     * Flag-like fields such as Locked, Bactive, Emailverified and Firstlogon are Strings, so
     * callers compare text, not booleans.
     */
    public static String Locked;
    public static String Vertreternummer;
    public static String Lockedby;
    /**
     * Timestamp fields keep whatever string format the caller supplies. No date parsing happens in
     * this class.
     */
    public static String Datetimecreated;
    public static String Kundennummer;
    public static String fullname;
    /**
     * Inside this class, the simple name Locale refers to this field. Code here that needs
     * java.util.Locale would have to use its full name.
     */
    public static String Locale;
    public static String Pwchanged;
    public static String Gemeindenummer;
    public static String Label;
    public static String Verimailsent;
    public static String Firstlogon;
    public static String Emailverified;
    public static String Spesennummer;
    public static String LastUpdatedby;
    public static String Breceiveemail;
    public static String Objectid;
    public static String Fax;
    public static String Emailaddress;
    public static String Notes;
    public static String Department;
    public static String Position;
    public static String Vermittlernummer;
    public static String Userdirectory;
    public static String Singlesignon;
    public static String Bactive;
    public static String Datetimestammchanged;
    public static String Anrede;
    public static String Createdby;
    public static String Titel;
    public static String Firstname;
    public static String Phone;
    public static String Policyaccept;
    public static String DateTimepostchanged;
    public static String Datetimelastupdated;
    public static String Beraternummer;
    public static String Postverzicht;


    /**
     * The pairs below each read or replace one static field. A set replaces the value for every
     * reader at once and accepts null.
     */
    public static String getPostverzicht() {
        return Postverzicht;
    }

    public static void setPostverzicht(String postverzicht) {
        Postverzicht = postverzicht;
    }

    public static String getBeraternummer() {
        return Beraternummer;
    }

    public static void setBeraternummer(String beraternummer) {
        Beraternummer = beraternummer;
    }

    /**
     * Returns null until setDatetimelastupdated runs, like every getter in this class except
     * getStatus.
     */
    public static String getDatetimelastupdated() {
        return Datetimelastupdated;
    }

    public static void setDatetimelastupdated(String datetimelastupdated) {
        Datetimelastupdated = datetimelastupdated;
    }

    public static String getDateTimepostchanged() {
        return DateTimepostchanged;
    }

    public static void setDateTimepostchanged(String dateTimepostchanged) {
        DateTimepostchanged = dateTimepostchanged;
    }

    public static String getPolicyaccept() {
        return Policyaccept;
    }

    public static void setPolicyaccept(String policyaccept) {
        Policyaccept = policyaccept;
    }

    /**
     * Phone, Fax and Emailaddress are stored as given, with no format check.
     */
    public static String getPhone() {
        return Phone;
    }

    public static void setPhone(String phone) {
        Phone = phone;
    }

    public static String getFirstname() {
        return Firstname;
    }

    public static void setFirstname(String firstname) {
        Firstname = firstname;
    }

    public static String getTitel() {
        return Titel;
    }

    public static void setTitel(String titel) {
        Titel = titel;
    }

    public static String getCreatedby() {
        return Createdby;
    }

    public static void setCreatedby(String createdby) {
        Createdby = createdby;
    }

    public static String getAnrede() {
        return Anrede;
    }

    public static void setAnrede(String anrede) {
        Anrede = anrede;
    }

    public static String getDatetimestammchanged() {
        return Datetimestammchanged;
    }

    public static void setDatetimestammchanged(String datetimestammchanged) {
        Datetimestammchanged = datetimestammchanged;
    }

    /**
     * Returns the string last set, for example "1" or "true". This class gives neither value a
     * meaning.
     */
    public static String getBactive() {
        return Bactive;
    }

    public static void setBactive(String bactive) {
        Bactive = bactive;
    }

    public static String getSinglesignon() {
        return Singlesignon;
    }

    public static void setSinglesignon(String singlesignon) {
        Singlesignon = singlesignon;
    }

    public static String getUserdirectory() {
        return Userdirectory;
    }

    public static void setUserdirectory(String userdirectory) {
        Userdirectory = userdirectory;
    }

    public static String getVermittlernummer() {
        return Vermittlernummer;
    }

    public static void setVermittlernummer(String vermittlernummer) {
        Vermittlernummer = vermittlernummer;
    }

    public static String getPosition() {
        return Position;
    }

    public static void setPosition(String position) {
        Position = position;
    }

    public static String getDepartment() {
        return Department;
    }

    public static void setDepartment(String department) {
        Department = department;
    }

    public static String getNotes() {
        return Notes;
    }

    public static void setNotes(String notes) {
        Notes = notes;
    }

    public static String getEmailaddress() {
        return Emailaddress;
    }

    /**
     * Replaces the address for all readers. The timestamp in Datetimeemailchanged is not updated
     * here, so callers set it themselves if needed.
     */
    public static void setEmailaddress(String emailaddress) {
        Emailaddress = emailaddress;
    }

    public static String getFax() {
        return Fax;
    }

    public static void setFax(String fax) {
        Fax = fax;
    }

    public static String getObjectid() {
        return Objectid;
    }

    public static void setObjectid(String objectid) {
        Objectid = objectid;
    }

    public static String getBreceiveemail() {
        return Breceiveemail;
    }

    public static void setBreceiveemail(String breceiveemail) {
        Breceiveemail = breceiveemail;
    }

    public static String getLastUpdatedby() {
        return LastUpdatedby;
    }

    public static void setLastUpdatedby(String lastUpdatedby) {
        LastUpdatedby = lastUpdatedby;
    }

    public static String getSpesennummer() {
        return Spesennummer;
    }

    public static void setSpesennummer(String spesennummer) {
        Spesennummer = spesennummer;
    }

    public static String getEmailverified() {
        return Emailverified;
    }

    public static void setEmailverified(String emailverified) {
        Emailverified = emailverified;
    }

    public static String getFirstlogon() {
        return Firstlogon;
    }

    public static void setFirstlogon(String firstlogon) {
        Firstlogon = firstlogon;
    }

    public static String getLabel() {
        return Label;
    }

    public static void setLabel(String label) {
        Label = label;
    }

    public static String getVerimailsent() {
        return Verimailsent;
    }

    public static void setVerimailsent(String verimailsent) {
        Verimailsent = verimailsent;
    }

    public static String getGemeindenummer() {
        return Gemeindenummer;
    }

    public static void setGemeindenummer(String gemeindenummer) {
        Gemeindenummer = gemeindenummer;
    }

    public static String getPwchanged() {
        return Pwchanged;
    }

    public static void setPwchanged(String pwchanged) {
        Pwchanged = pwchanged;
    }

    /**
     * The unqualified Locale here resolves to the static String field, not the java.util type.
     */
    public static String getLocale() {
        return Locale;
    }

    public static void setLocale(String locale) {
        Locale = locale;
    }

    public static String getFullname() {
        return fullname;
    }

    /**
     * The User. prefix is needed because the parameter shadows the field. Writing fullname =
     * fullname would only assign the parameter to itself and leave the field unchanged.
     */
    public static void setFullname(String fullname) {
        User.fullname = fullname;
    }

    public static String getKundennummer() {
        return Kundennummer;
    }

    public static void setKundennummer(String kundennummer) {
        Kundennummer = kundennummer;
    }

    public static String getDatetimecreated() {
        return Datetimecreated;
    }

    public static void setDatetimecreated(String datetimecreated) {
        Datetimecreated = datetimecreated;
    }

    public static String getLockedby() {
        return Lockedby;
    }

    public static void setLockedby(String lockedby) {
        Lockedby = lockedby;
    }

    public static String getVertreternummer() {
        return Vertreternummer;
    }

    public static void setVertreternummer(String vertreternummer) {
        Vertreternummer = vertreternummer;
    }

    public static String getLocked() {
        return Locked;
    }

    public static void setLocked(String locked) {
        Locked = locked;
    }

    public static String getDatetimeemailchanged() {
        return Datetimeemailchanged;
    }

    public static void setDatetimeemailchanged(String datetimeemailchanged) {
        Datetimeemailchanged = datetimeemailchanged;
    }

    public static String getLastname() {
        return lastname;
    }

    /**
     * As in setFullname, the parameter name matches the field, so the User. qualifier is what
     * actually updates the field.
     */
    public static void setLastname(String lastname) {
        User.lastname = lastname;
    }

    /**
     * Returns "0" before any setStatus call. After setStatus(null), it returns null.
     */
    public static String getStatus() {
        return Status;
    }

    public static void setStatus(String status) {
        Status = status;
    }

    public static String getText() {
        return Text;
    }

    public static void setText(String text) {
        Text = text;
    }

    public static String getJsessionid() {
        return Jsessionid;
    }

    /**
     * Replaces the stored session id. Setting null leaves getJsessionid returning null, the same
     * as before any set.
     */
    public static void setJsessionid(String jsessionid) {
        Jsessionid = jsessionid;
    }

    public static String getUsername() {
        return Username;
    }

    /**
     * Only the in-memory value changes; nothing here touches the Username that Preferences saves.
     */
    public static void setUsername(String username) {
        Username = username;
    }

    public static String getPassword() {
        return Password;
    }

    /**
     * Stores the string as given, in a field that any code can read through getPassword or the
     * public field.
     */
    public static void setPassword(String password) {
        Password = password;
    }

}
