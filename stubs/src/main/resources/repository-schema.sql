-- Stands in for the host's repository server: the tables and views that the jobs read.

-- ===== usage part (001_com) =====

-- ----- usage: IDMS, IDMSX, DDCL dictionary, files in DDCL, programs in jobs, catalog API -----

-- ===== reports part (002_reports) =====

-- ----- reports: DDCL call chains, runtime performance -----
