package items;

/**
 * One row of the outing detail list. The id says which row it is (OutingDetailHeadlines numbers
 * them 0 to 7), not where it stands.
 */
public interface ReportItem {

    int getId();
}
