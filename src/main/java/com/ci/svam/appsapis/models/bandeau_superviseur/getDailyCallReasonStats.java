package com.ci.svam.appsapis.models.bandeau_superviseur;

/**
 * A total per motif name. total is a primitive int, so an unset total reads as 0, not null.
 */
public class getDailyCallReasonStats {

   private String motifName;
   private int total;

   public getDailyCallReasonStats(){}

   public getDailyCallReasonStats(String motifName, int total) {
      this.motifName = motifName;
      this.total = total;
   }
    /**
     * @return the motifName
     */
    public String getMotifName() {
        return motifName;
    }
    /**
     * @param motifName the motifName to set
     */
    public void setMotifName(String motifName) {
        this.motifName = motifName;
    }
    /**
     * @return the total
     */
    public int getTotal() {
        return total;
    }
    /**
     * @param total the total to set
     */
    public void setTotal(int total) {
        this.total = total;
    }
   
}
